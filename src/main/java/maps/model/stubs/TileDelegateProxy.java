/*
 * Presents an IBinder as a TileDelegate by passing remote, descriptor and kind unchanged to
 * BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class TileDelegateProxy extends BaseProxy implements TileDelegate {
    public TileDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
