/*
 * Bundles the fused provider client with the callback, tracker and listeners used to receive
 * updates. The constructor builds the FusedCallback from this client and the options, so the
 * callback is tied to the client before any listener is set. positionListener and errorCallback
 * start out null.
 */
package geo;

import com.google.android.gms.location.FusedLocationProviderClient;

import geoerrors.ErrorCallback;

/** Position updates from the device's fused location provider, through its own callback. */
public class FusedClient {
    public final FusedLocationProviderClient locationClient;
    public final FusedCallback callback;
    public final LocationTracker tracker = new LocationTracker();
    public PositionListener positionListener;
    public ErrorCallback errorCallback;

    public FusedClient(FusedLocationProviderClient locationClient, LocationOptions options) {
        this.locationClient = locationClient;
        callback = new FusedCallback(this, options);
    }
}
