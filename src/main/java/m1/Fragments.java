/*
 * A thin wrapper over the platform FragmentManager. Its constructor is package-private, so
 * instances come from FragmentActivity.fragments.
 */
package m1;

import android.app.Fragment;
import android.app.FragmentManager;

/** The fragments added to a FragmentActivity. */
public class Fragments {
    private final FragmentManager manager;

    Fragments(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment added under the tag, or null. */
    public Fragment findByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
