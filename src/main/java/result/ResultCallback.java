/*
 * A single-method interface that reports an error together with a state object.
 */
package result;

public interface ResultCallback {
    void notifyError(Object state);
}
