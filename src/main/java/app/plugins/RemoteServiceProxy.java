/*
 * Presents an IBinder as an IdentityService by passing the remote binder, descriptor and kind
 * unchanged to BaseProxy.
 */
package app.plugins;

import android.os.IBinder;

import binder.BaseProxy;

import identity.IdentityService;

public final class RemoteServiceProxy extends BaseProxy implements IdentityService {
    public RemoteServiceProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
