// Stand-in for the engine's renderer: only the members this project calls.
package io.flutter.embedding.engine.renderer;

import java.util.HashSet;
import java.util.Set;

public class k_2 {
    public final Set<Object> displayListeners = new HashSet<>();

    /** Adds a display listener. */
    public void a(Object listener) {
        displayListeners.add(listener);
    }

    /** Removes a display listener. */
    public void g(Object listener) {
        displayListeners.remove(listener);
    }
}
