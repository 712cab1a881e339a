/*
 * Abstract TileDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class TileDelegateStub extends BaseStub implements TileDelegate {
    public static final int DEFAULT = 0;
}
