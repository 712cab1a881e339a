/*
 * Maps each MapMarker to its MarkerEntry; because MapMarker defines no equals, keys match by
 * identity.
 */
package mapview;

import java.util.HashMap;
import java.util.Map;

import mapevents.MarkerEntry;
import mapmodel.MapMarker;

public class MarkerRegistry {
    public final Map<MapMarker, MarkerEntry> entriesByMarker = new HashMap<>();
}
