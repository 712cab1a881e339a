/*
 * Abstract MarkerOptionsDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class MarkerOptionsStub extends BaseStub implements MarkerOptionsDelegate {
    public static final int DEFAULT = 0;
}
