/*
 * A synchronized one-shot holder: complete may be called once, and getResult only after that. Both
 * methods lock the instance, so a reader sees either nothing or the whole outcome.
 */
package tasks;

/** Completes once, with a result or a failure, which can then be read. */
public final class TaskCompletion {
    private boolean complete;
    private Object result;
    private Exception failure;

    /** Completes with the result, or with the failure when it is not null. */
    public synchronized void complete(Object result, Exception failure) {
        // A second complete throws, so the first outcome always stands and can't be overwritten.
        if (complete) {
            throw new IllegalStateException("already complete");
        }
        complete = true;
        this.result = result;
        this.failure = failure;
    }

    /** The result once complete; throws the failure if it failed. */
    public synchronized Object getResult() throws Exception {
        // Reading before completion throws instead of waiting, so callers must complete first.
        if (!complete) {
            throw new IllegalStateException("not complete");
        }
        // The failure takes precedence: after complete(5, e), getResult throws e and never returns
        // 5.
        if (failure != null) {
            throw failure;
        }
        return result;
    }
}
