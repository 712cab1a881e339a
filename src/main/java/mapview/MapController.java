/*
 * Owns a marker registry, created up front, and an optional event sink.
 */
package mapview;

import mapevents.EventSink;

public class MapController {
    public final MarkerRegistry markers = new MarkerRegistry();
    /** Null while no event sink is attached. */
    public EventSink events;
}
