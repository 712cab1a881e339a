/*
 * Routes panel and menu closing to the window's callback. closeMenu and closePanel both end in
 * onPanelClosed, which forwards the event unless the delegate is destroyed or no callback is set.
 */
package compat;

import android.view.Window;

import menu.MenuModel;

public class CompatDelegate {
    public Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    /** Closes the action bar's menu (feature 108). */
    public void closeMenu(MenuModel menu) {
        onPanelClosed(108, null, menu);
    }

    public void closePanel(PanelState panel, boolean report) {
        panel.open = false;
        if (report) {
            // The open flag is cleared before reporting, so the panel already reads as closed
            // inside the callback.
            onPanelClosed(panel.featureId, panel, panel.menu);
        }
    }

    public void onPanelClosed(int featureId, PanelState panel, MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu);
        }
    }
}
