/*
 * Presents an IBinder as a MarkerOptionsDelegate by passing remote, descriptor and kind unchanged
 * to BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class MarkerOptionsProxy extends BaseProxy implements MarkerOptionsDelegate {
    public MarkerOptionsProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
