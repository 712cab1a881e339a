/*
 * A marker binder interface, extending IInterface, that adds no methods of its own.
 */
package maps.model.stubs;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
