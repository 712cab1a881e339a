/*
 * A target that takes a k_2 listener and can hide its overlay or react to being shown.
 */
package surface;

import io.flutter.embedding.engine.renderer.k_2;

public interface RenderTarget {
    void setListener(k_2 renderer);

    void hideOverlay();

    void onShow();
}
