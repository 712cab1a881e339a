package maps.model.stubs;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public abstract class MarkerDelegateStub extends BaseStub implements MarkerDelegate {
    /**
     * A null binder gives null. An in-process object is returned directly, otherwise the binder is
     * wrapped in a proxy under the same descriptor.
     */
    public static MarkerDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof MarkerDelegate) {
            return (MarkerDelegate) queryLocalInterface;
        }
        return new MarkerDelegateProxy(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
    }
}
