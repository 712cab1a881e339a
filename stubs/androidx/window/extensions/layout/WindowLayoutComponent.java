// Stand-in for the device's window layout component: only the members this project calls.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class WindowLayoutComponent {
    /** The current window layout, reported to each listener as it is added. */
    public Object layout;
    public final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Ignores the activity; the device component reports that activity's window layout.
     */
    public void addWindowLayoutInfoListener(Activity activity, Consumer<Object> listener) {
        listeners.add(listener);
        listener.accept(layout);
    }

    public void removeWindowLayoutInfoListener(Consumer<Object> listener) {
        listeners.remove(listener);
    }
}
