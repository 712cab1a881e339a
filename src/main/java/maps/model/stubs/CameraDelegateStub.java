/*
 * Abstract CameraDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class CameraDelegateStub extends BaseStub implements CameraDelegate {
    public static final int DEFAULT = 0;
}
