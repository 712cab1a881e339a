// Stand-in for the location services' LocationResult: only the members this project calls.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    /** The locations, oldest first. */
    public final List<Location> m;

    public LocationResult(List<Location> locations) {
        m = locations;
    }
}
