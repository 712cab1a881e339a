/*
 * Presents an IBinder as a GroundOverlayDelegate by passing remote, descriptor and kind unchanged
 * to BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class GroundOverlayProxy extends BaseProxy implements GroundOverlayDelegate {
    public GroundOverlayProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
