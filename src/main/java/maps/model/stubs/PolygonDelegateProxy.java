/*
 * Presents an IBinder as a PolygonDelegate by passing remote, descriptor and kind unchanged to
 * BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class PolygonDelegateProxy extends BaseProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
