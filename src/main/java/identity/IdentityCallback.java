/*
 * A service-side binder that expects exactly one kind of call. It unpacks a status and, on
 * success, a Bundle, then completes its TaskCompletion with either that Bundle or a
 * StatusException carrying the nonzero status.
 */
package identity;

import android.os.Parcel;

import binder.BaseStub;

import tasks.StatusException;
import tasks.TaskCompletion;

/**
 * The binder through which the service answers (call 1: a status, then on status 0 the credential
 * as a Bundle) and which completes its TaskCompletion with that answer.
 */
public class IdentityCallback extends BaseStub {
    private final TaskCompletion completion;

    /** The int is not read. */
    public IdentityCallback(int kind, TaskCompletion completion) {
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Returning false reports any other code to the caller as unhandled.
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        // The status must be read first, because a parcel is read in the order it was written.
        int status = data.readInt();
        if (status == 0) {
            // The class's own loader is passed so that Bundle entries of app classes can be
            // unparcelled.
            completion.complete(data.readBundle(getClass().getClassLoader()), null);
        } else {
            completion.complete(null, new StatusException(status));
        }
        return true;
    }
}
