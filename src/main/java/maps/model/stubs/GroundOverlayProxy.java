package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Binder proxy for the ground overlay delegate, built on BaseProxy.
 */
public final class GroundOverlayProxy extends BaseProxy implements GroundOverlayDelegate {
    public GroundOverlayProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
