/*
 * A resource interface whose close releases it.
 */
package release;

public interface Releasable {
    void close();
}
