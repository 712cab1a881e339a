/*
 * Wraps its binder in a new RemoteServiceProxy on every getService call, labelled with
 * IdentityService.DESCRIPTOR.
 */
package identity;

import android.os.IBinder;

import app.plugins.RemoteServiceProxy;

import client.BaseClient;

/** A client of the identity credential service. */
public class IdentityClient extends BaseClient {
    public IdentityClient(IBinder binder) {
        super(binder);
    }

    @Override
    public IdentityService getService() {
        return new RemoteServiceProxy(binder, IdentityService.DESCRIPTOR, 0);
    }
}
