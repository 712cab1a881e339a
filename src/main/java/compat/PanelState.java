/*
 * A mutable per-panel record of feature id, menu and open flag, read by CompatDelegate.closePanel.
 */
package compat;

import menu.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
    public boolean open;
}
