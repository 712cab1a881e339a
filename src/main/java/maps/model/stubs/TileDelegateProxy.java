package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Binder proxy for the tile delegate, built entirely on BaseProxy.
 */
public final class TileDelegateProxy extends BaseProxy implements TileDelegate {
    public TileDelegateProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
