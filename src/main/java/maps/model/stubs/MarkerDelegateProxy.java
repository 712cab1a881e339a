/*
 * Presents an IBinder as a MarkerDelegate by passing remote, descriptor and kind unchanged to
 * BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
