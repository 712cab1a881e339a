/*
 * Implements android.view.Menu as a menu that always stays empty. Every add and addSubMenu
 * overload, and addIntentOptions, throws UnsupportedOperationException through the generic helper
 * no(). Removals, group settings, clear and close do nothing, and queries report zero items.
 * Shortcut and action calls report that nothing was handled. A submenu exists only as a parent
 * link, and getRootMenu walks that link upward.
 */
package menu;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** A menu without items; a submenu knows its parent. Adding items is not supported. */
public class MenuModel implements Menu {
    public final MenuModel parent;

    public MenuModel(MenuModel parent) {
        this.parent = parent;
    }

    /** The root of a submenu, or this menu itself. */
    public MenuModel getRootMenu() {
        // Recurses through the parents: for root A with child B and grandchild C, C.getRootMenu()
        // asks B, and B returns A because A's parent is null.
        return parent == null ? this : parent.getRootMenu();
    }

    /**
     * The generic return type lets each overload write "return no()" whatever type it declares,
     * and the helper never returns normally.
     */
    private static <T> T no() {
        throw new UnsupportedOperationException();
    }

    public MenuItem add(CharSequence title) { return no(); }
    public MenuItem add(int titleRes) { return no(); }
    public MenuItem add(int group, int id, int order, CharSequence title) { return no(); }
    public MenuItem add(int group, int id, int order, int titleRes) { return no(); }
    public SubMenu addSubMenu(CharSequence title) { return no(); }
    public SubMenu addSubMenu(int titleRes) { return no(); }
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) { return no(); }
    public SubMenu addSubMenu(int group, int id, int order, int titleRes) { return no(); }
    /**
     * Uses the same throwing helper, so it never produces its int either.
     */
    public int addIntentOptions(int g, int id, int o, ComponentName c, Intent[] s, Intent i, int f, MenuItem[] out) { return no(); }
    public void removeItem(int id) {}
    public void removeGroup(int group) {}
    public void clear() {}
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {}
    public void setGroupVisible(int group, boolean visible) {}
    public void setGroupEnabled(int group, boolean enabled) {}
    public boolean hasVisibleItems() { return false; }
    public MenuItem findItem(int id) { return null; }
    public int size() { return 0; }
    /**
     * No index is valid because size() is 0, so every index throws, including 0.
     */
    public MenuItem getItem(int index) { throw new IndexOutOfBoundsException(index); }
    public void close() {}
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return false; }
    public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }
    public boolean performIdentifierAction(int id, int flags) { return false; }
    public void setQwertyMode(boolean isQwerty) {}
}
