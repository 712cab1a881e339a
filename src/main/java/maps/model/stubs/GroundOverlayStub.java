/*
 * Abstract GroundOverlayDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class GroundOverlayStub extends BaseStub implements GroundOverlayDelegate {
    public static final int DEFAULT = 0;
}
