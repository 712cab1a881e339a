/*
 * A single-method hook that cancels whatever is pending.
 */
package pending;

public interface CancelHook {
    void cancelPending();
}
