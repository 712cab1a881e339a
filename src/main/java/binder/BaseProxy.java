/*
 * A client-side base for binder interfaces. It keeps the remote IBinder and its descriptor and
 * sends one-way transactions only, so no reply parcel ever comes back. The descriptor is used just
 * to label failures.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: holds the remote binder and its descriptor, and sends transactions.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends the data to the remote binder under the given code as a one-way call, then recycles
     * it.
     */
    public void transact(Parcel data, int code) {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, which is why the reply
            // parcel is null.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException, such as a dead remote process, is rethrown unchecked, with the
            // descriptor and code added for context.
            throw new IllegalStateException(descriptor + " transaction " + code + " failed", e);
        } finally {
            // The data parcel is recycled on every path, failure included, so callers must not
            // touch it after transact returns.
            data.recycle();
        }
    }
}
