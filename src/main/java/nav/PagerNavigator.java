/*
 * Holds a reference to a pager View in one public mutable field.
 */
package nav;

import android.view.View;

public class PagerNavigator {
    public View pager;
}
