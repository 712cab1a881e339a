/*
 * Receives ground-overlay settings through one setter per setting. In setPosition, width and
 * height are boxed Floats, so a caller can pass null for either where a primitive could not.
 */
package overlaysink;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import overlay.ImageDescriptor;

public interface OverlayOptionsSink {
    void setPosition(LatLng position, Float width, Float height);

    void setAnchor(float anchorU, float anchorV);

    void setDraggable(boolean draggable);

    void setIcon(ImageDescriptor icon);

    void setLatLngBounds(LatLngBounds bounds);

    void setRotation(float rotation);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);

    void setAlpha(float alpha);
}
