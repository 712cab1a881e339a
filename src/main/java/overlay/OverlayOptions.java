/*
 * Plain mutable fields with no checks, so nothing here stops both position and bounds from being
 * set at once. The fields line up with the setters of OverlayOptionsSink, and callers must keep
 * the two placement modes apart themselves.
 */
package overlay;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Options of a ground overlay: placed by position and size, or by bounds. */
public class OverlayOptions {
    public boolean visible;
    public boolean draggable;
    public float transparency;
    public float anchorU;
    public float anchorV;
    public float width;
    public float height;
    public float bearing;
    public float zIndex;
    public LatLng position;
    public LatLngBounds bounds;
    public ImageDescriptor image;
}
