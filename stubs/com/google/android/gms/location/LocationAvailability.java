// Stand-in for the location services' LocationAvailability: only the members this project calls.
package com.google.android.gms.location;

public final class LocationAvailability {
    /** Status code; 1000 and above means location is not available. */
    public final int p;

    public LocationAvailability(int status) {
        p = status;
    }
}
