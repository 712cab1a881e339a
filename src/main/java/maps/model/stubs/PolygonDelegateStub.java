/*
 * Abstract PolygonDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class PolygonDelegateStub extends BaseStub implements PolygonDelegate {
    public static final int DEFAULT = 0;
}
