/*
 * Abstract CircleDelegate base on BaseStub, adding only a DEFAULT constant of 0.
 */
package maps.model.stubs;

import binder.BaseStub;

public abstract class CircleDelegateStub extends BaseStub implements CircleDelegate {
    public static final int DEFAULT = 0;
}
