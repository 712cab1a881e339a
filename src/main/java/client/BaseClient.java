/*
 * The base for clients bound to a service: it keeps the connected IBinder, and each subclass wraps
 * it in its own service interface in getService.
 */
package client;

import android.os.IBinder;
import android.os.IInterface;

/** A client connected to a service's binder. */
public abstract class BaseClient {
    protected final IBinder binder;

    protected BaseClient(IBinder binder) {
        this.binder = binder;
    }

    /** The service interface over the connected binder. */
    public abstract IInterface getService();
}
