/*
 * Presents an IBinder as a CameraDelegate by passing remote, descriptor and kind unchanged to
 * BaseProxy.
 */
package maps.model.stubs;

import android.os.IBinder;

import binder.BaseProxy;

public final class CameraDelegateProxy extends BaseProxy implements CameraDelegate {
    public CameraDelegateProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
