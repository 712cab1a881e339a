/*
 * A View that stores an item count and a current index and clamps every selection into range;
 * setting itemCount does not re-clamp an index already stored.
 */
package pager;

import android.content.Context;
import android.view.View;

/** A paged view: it keeps the current item within 0..itemCount-1. */
public class Pager extends View {
    public int itemCount;
    public boolean inputEnabled = true;
    private int currentItem;

    public Pager(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void selectItem(int item, boolean smooth) {
        // With itemCount 5, selectItem(9) gives 4 and selectItem(-2) gives 0; with itemCount 0 the
        // upper bound is -1, so max still gives 0.
        currentItem = Math.max(0, Math.min(item, itemCount - 1));
    }
}
