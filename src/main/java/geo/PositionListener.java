/*
 * A callback that receives each new Location.
 */
package geo;

import android.location.Location;

public interface PositionListener {
    void onPosition(Location location);
}
