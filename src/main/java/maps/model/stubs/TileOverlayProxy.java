/*
 * Presents an IBinder as a TileOverlayDelegate by passing remote, descriptor and kind unchanged to
 * BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class TileOverlayProxy extends BaseProxy implements TileOverlayDelegate {
    public TileOverlayProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
