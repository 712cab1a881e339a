/*
 * Presents an IBinder as a PolylineDelegate by passing the remote binder, descriptor and kind
 * unchanged to BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class PolylineDelegateProxy extends BaseProxy implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
