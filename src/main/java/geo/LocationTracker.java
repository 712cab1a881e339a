/*
 * last stays null until the first update call.
 */
package geo;

import android.location.Location;

/** Keeps the last location it was given. */
public class LocationTracker {
    public Location last;

    public void update(Location location) {
        last = location;
    }
}
