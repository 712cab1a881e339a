/*
 * Abstract TileOverlayDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class TileOverlayStub extends BaseStub implements TileOverlayDelegate {
    public static final int DEFAULT = 0;
}
