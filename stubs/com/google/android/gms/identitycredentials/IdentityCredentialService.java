// Stand-in for the sign-in services' identity credential service: it holds no credential.
package com.google.android.gms.identitycredentials;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import credential.CredentialRequest;

import request.CredentialOptions;

public class IdentityCredentialService extends Binder {
    /** The status it answers with: no credential is available. */
    public static final int NO_CREDENTIAL = 404;
    /** The last request and options read. */
    public CredentialRequest request;
    public CredentialOptions options;

    /** Call 9: reads the callback, the request and the options, and answers through the callback. */
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only call 9 is handled here; every other code goes to Binder's default handling, whereas
        // the real service serves further methods.
        if (code != 9) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        IBinder callback = data.readStrongBinder();
        request = data.readTypedObject(CredentialRequest.CREATOR);
        options = data.readTypedObject(CredentialOptions.CREATOR);
        Parcel answer = Parcel.obtain();
        answer.writeInt(NO_CREDENTIAL);
        try {
            callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
