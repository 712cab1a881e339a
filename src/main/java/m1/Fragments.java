package m1;

import android.app.Fragment;
import android.app.FragmentManager;

/** The fragments added to an a0_2. */
public class Fragments {
    private final FragmentManager manager;

    Fragments(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragment added under the tag, or null. */
    public Fragment E(String tag) {
        return manager.findFragmentByTag(tag);
    }
}
