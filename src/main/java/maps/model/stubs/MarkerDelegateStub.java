/*
 * Abstract MarkerDelegate base on BaseStub whose asInterface turns a binder into a MarkerDelegate.
 */
package maps.model.stubs;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public abstract class MarkerDelegateStub extends BaseStub implements MarkerDelegate {
    /**
     * A null binder gives null, and a local object under the IMarkerDelegate descriptor is
     * returned as it is; otherwise a new MarkerDelegateProxy wraps the binder.
     */
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (local instanceof MarkerDelegate) {
            return (MarkerDelegate) local;
        }
        return new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
    }
}
