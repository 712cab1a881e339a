/*
 * A callback that is told when a MenuModel closes or opens; the open call answers with a boolean.
 */
package menu;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusClosing);

    boolean onMenuOpened(MenuModel menu);
}
