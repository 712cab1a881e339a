package mapmodel;

/** A marker shown on the map; its id is kept by the controller's registry. */
public class MapMarker {
}
