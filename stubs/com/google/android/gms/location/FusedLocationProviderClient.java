// Stand-in for the device's fused location provider client: keeps the callbacks that get updates.
package com.google.android.gms.location;

import java.util.HashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    public final Set<Object> callbacks = new HashSet<>();

    public void removeUpdates(Object callback) {
        callbacks.remove(callback);
    }
}
