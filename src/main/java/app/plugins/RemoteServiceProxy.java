package app.plugins;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Binder proxy. Argument marshalling comes entirely from BaseProxy.
 */
public final class RemoteServiceProxy extends BaseProxy {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
