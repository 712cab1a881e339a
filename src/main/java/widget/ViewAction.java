/*
 * A click callback for a previous control; it receives the clicked view.
 */
package widget;

import android.view.View;

public interface ViewAction {
    void onPreviousClick(View view);
}
