/*
 * The mutable state shared by a deferred value's producer and its queued waiters; all fields are
 * public.
 */
package deferred;

import await.Waiter;

import java.util.LinkedList;

import model.Outcome;

/** A value that waiters resume on once its outcome is set. */
public class DeferredValue {
    public Outcome value;
    public final LinkedList<Waiter> waiters = new LinkedList<>();
    public Object pending;
}
