/*
 * A single-method contract for stopping work in progress, as held by TaskHost.
 */
package cancel;

public interface Cancellable {
    void cancel();
}
