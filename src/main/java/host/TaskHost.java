/*
 * Holds the Cancellable of the current task; it is null when no task is pending.
 */
package host;

import cancel.Cancellable;

/** Holds the task in flight, if any. */
public class TaskHost {
    public Cancellable pending;
}
