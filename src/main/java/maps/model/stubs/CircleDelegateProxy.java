/*
 * Presents an IBinder as a CircleDelegate by passing remote, descriptor and kind unchanged to
 * BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class CircleDelegateProxy extends BaseProxy implements CircleDelegate {
    public CircleDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
