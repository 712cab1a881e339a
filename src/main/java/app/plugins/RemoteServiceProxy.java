package app.plugins;

import android.os.IBinder;

import binder.BaseProxy;

import identity.IdentityService;

/**
 * Binder proxy. Argument marshalling comes entirely from BaseProxy.
 */
public final class RemoteServiceProxy extends BaseProxy implements IdentityService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
