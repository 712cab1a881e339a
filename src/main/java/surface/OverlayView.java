/*
 * A mutable holder for a k_2 renderer, a display listener and a surface view.
 */
package surface;

import android.view.View;

import io.flutter.embedding.engine.renderer.k_2;

public class OverlayView {
    public k_2 renderer;
    public Object displayListener;
    public View surfaceView;
}
