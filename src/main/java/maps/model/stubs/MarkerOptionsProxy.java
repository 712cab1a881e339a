package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

/**
 * Binder proxy for marker options, built entirely on BaseProxy.
 */
public final class MarkerOptionsProxy extends BaseProxy implements MarkerOptionsDelegate {
    public MarkerOptionsProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
