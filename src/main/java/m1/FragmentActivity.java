/*
 * An Activity that wraps its platform FragmentManager in a new Fragments object on each
 * fragments() call.
 */
package m1;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public Fragments fragments() {
        return new Fragments(getFragmentManager());
    }
}
