/*
 * The callback that a DeferredValue's queued waiters implement so they can be resumed.
 */
package await;

public interface Waiter {
    void resume();
}
