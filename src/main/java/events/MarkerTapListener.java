/*
 * A callback that receives the MapMarker a dispatched event refers to.
 */
package events;

import mapmodel.MapMarker;

public interface MarkerTapListener {
    void onEventDispatch(MapMarker marker);
}
