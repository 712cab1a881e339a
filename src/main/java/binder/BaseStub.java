/*
 * A service-side base for binder interfaces. The object is itself the Binder, so asBinder returns
 * this and subclasses override only onTransact.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the binder stubs: a Binder that is its own interface.
 */
public abstract class BaseStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
