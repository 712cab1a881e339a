/*
 * Tests ComponentHolder and TaggedHolder acting as listeners for UI objects. The roles covered are
 * moving a pager back, handing an overlay surface's display listener between renderers, closing
 * and opening menus through a window callback, subscribing to window layout, and running an
 * overlay build job. Further roles are a picker handling a URI, applying indices, refreshing a
 * list, closing a capture session, and a fragment holder's toString. The menu checks go through a
 * dynamic proxy on Window.Callback, so each expected string names the call and the feature id it
 * carried.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.window.extensions.layout.WindowLayoutComponent;

import app.plugins.ComponentHolder;

import capture.CaptureSession;
import compat.CompatDelegate;
import compat.PanelState;
import fragment.HostedFragment;
import io.flutter.embedding.engine.renderer.k_2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import layout.Subscription;
import list.ItemList;
import list.ListController;
import menu.MenuModel;
import nav.PagerNavigator;
import overlay.OverlayManager;
import pager.Pager;
import runtime.TypeRef;
import surface.OverlayView;
import ui.CaptureHandle;
import ui.IndexedScreen;
import ui.PickerScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAndScreenRolesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    /** Window callback calls, as "method featureId". */
    private final List<String> calls = new ArrayList<>();

    /**
     * Installs the recording proxy as the activity window's callback and returns a CompatDelegate
     * bound to that window. a[0] is the first argument, which every recorded call receives.
     */
    private CompatDelegate delegate() {
        Window window = activity.getWindow();
        window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, a) -> {
                    calls.add(m.getName() + " " + a[0]);
                    // Boolean methods must get true back, because a proxy returning null for a
                    // primitive boolean throws NullPointerException.
                    return m.getReturnType() == boolean.class ? true : null;
                }));
        CompatDelegate delegate = new CompatDelegate();
        delegate.window = window;
        return delegate;
    }

    @Test
    public void previousClickMovesThePagerBackUnlessInputIsOff() {
        Pager pager = new Pager(activity);
        pager.itemCount = 3;
        pager.selectItem(2, false);
        PagerNavigator navigator = new PagerNavigator();
        navigator.pager = pager;
        ComponentHolder holder = new ComponentHolder(0, navigator);
        holder.onPreviousClick(pager);
        // With three items at 2, previous moves to 1.
        assertEquals(1, pager.getCurrentItem());
        pager.selectItem(0, false);
        holder.onPreviousClick(pager);
        // At item 0, previous stays at 0.
        assertEquals(0, pager.getCurrentItem());
        pager.selectItem(2, false);
        pager.inputEnabled = false;
        holder.onPreviousClick(pager);
        // With input turned off, previous leaves the pager where it is.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void overlaySurfaceMovesShowsAndHidesItsDisplayListener() {
        OverlayView view = new OverlayView();
        view.displayListener = new Object();
        view.surfaceView = new View(activity);
        k_2 old = new k_2();
        old.a(view.displayListener);
        view.renderer = old;
        k_2 renderer = new k_2();
        ComponentHolder holder = new ComponentHolder(0, view);
        holder.setListener(renderer);
        // After setListener, the previous renderer no longer holds the view's display listener.
        assertTrue(old.displayListeners.isEmpty());
        holder.onShow();
        assertTrue(renderer.displayListeners.contains(view.displayListener));
        holder.hideOverlay();
        // hideOverlay makes the surface fully transparent, removes the listener from the new
        // renderer, and drops the renderer.
        assertEquals(0f, view.surfaceView.getAlpha(), 0f);
        assertTrue(renderer.displayListeners.isEmpty());
        assertNull(view.renderer);
    }

    @Test
    public void menusCloseTheirPanelsAndReachTheWindowCallback() {
        CompatDelegate delegate = delegate();
        MenuModel root = new MenuModel(null);
        ComponentHolder component = new ComponentHolder(0, delegate);
        component.onMenuClosed(root, true);
        assertTrue(component.onMenuOpened(root));
        // The ComponentHolder forwards both calls with feature id 108, and onMenuOpened answers
        // true.
        assertEquals(List.of("onPanelClosed 108", "onMenuOpened 108"), calls);

        calls.clear();
        PanelState panel = new PanelState();
        panel.menu = root;
        panel.open = true;
        // Slot 1 holds an open panel for root, and slot 0 stays empty.
        delegate.panels = new PanelState[] {null, panel};
        TaggedHolder holder = new TaggedHolder(0, delegate);
        holder.onMenuClosed(new MenuModel(null), true);
        assertTrue(panel.open);
        holder.onMenuClosed(root, false);
        assertFalse(panel.open);
        // Neither a menu no panel holds nor the root menu causes a callback call. Closing root
        // with false marks its panel closed.
        assertTrue(calls.isEmpty());
        holder.onMenuClosed(new MenuModel(root), false);
        // A MenuModel built over root leads to two onPanelClosed calls with feature id 0.
        assertEquals(List.of("onPanelClosed 0", "onPanelClosed 0"), calls);

        calls.clear();
        assertTrue(holder.onMenuOpened(root));
        delegate.hasActionBar = true;
        assertTrue(holder.onMenuOpened(new MenuModel(root)));
        assertTrue(holder.onMenuOpened(root));
        delegate.destroyed = true;
        assertTrue(holder.onMenuOpened(root));
        // onMenuOpened answers true all four times, yet the window callback sees only one
        // onMenuOpened 108 across them.
        assertEquals(List.of("onMenuOpened 108"), calls);
    }

    @Test
    public void subscriptionReportsTheLayoutAndRemovesItsListener() throws Exception {
        WindowLayoutComponent component = new WindowLayoutComponent();
        component.layout = "folded";
        List<Object> seen = new ArrayList<>();
        Subscription subscription = new ComponentHolder(0, getClass().getClassLoader())
                .subscribe(component, new TypeRef(String.class), activity, seen::add);
        // Subscribing delivers the current layout at once and registers one listener.
        assertEquals(List.of("folded"), seen);
        assertEquals(1, component.listeners.size());
        subscription.remove();
        // Removing the subscription unregisters that listener.
        assertTrue(component.listeners.isEmpty());
    }

    @Test
    public void overlayJobBuildsTheManagersOverlays() {
        OverlayManager manager = new OverlayManager();
        new ComponentHolder(0, manager).run();
        // run records the task name and builds the manager's overlays.
        assertEquals("build overlays", manager.taskName);
        assertTrue(manager.overlaysBuilt);
    }

    @Test
    public void pickedUriBecomesAnItemOnce() {
        PickerScreen screen = new PickerScreen();
        TaggedHolder holder = new TaggedHolder(0, screen);
        holder.handleUri(null);
        // A null URI sets the result to false and adds no item.
        assertEquals(false, screen.result);
        Uri uri = Uri.parse("content://media/1");
        holder.handleUri(uri);
        assertEquals(true, screen.result);
        assertEquals(com.bumptech.glide.f_2.u() ? uri.toString() : uri, screen.items.get(0).source);
        holder.handleUri(uri);
        // Picking the same URI again sets false and adds nothing, so each URI becomes an item only
        // once.
        assertEquals(false, screen.result);
        assertEquals(1, screen.items.size());
    }

    @Test
    public void indicesListCaptureAndFragmentRoles() {
        IndexedScreen screen = new IndexedScreen();
        new TaggedHolder(0, screen).applyIndices(new int[] {2, 5});
        assertArrayEquals(new int[] {2, 5}, screen.indices);

        ListController controller = new ListController();
        controller.list = new ItemList(() -> List.of("a", "b"));
        new TaggedHolder(0, controller).refresh();
        // refresh leaves the list equal to what the supplier returns.
        assertEquals(List.of("a", "b"), controller.list);

        CaptureSession session = new CaptureSession();
        TaggedHolder capture = new TaggedHolder(0, session);
        // Closing with no handle must not throw.
        capture.close();
        ImageReader reader = ImageReader.newInstance(4, 4, ImageFormat.JPEG, 1);
        session.handle = new CaptureHandle(reader);
        capture.close();
        // With a handle set, close also closes the ImageReader, so a later acquire throws.
        assertThrows(IllegalStateException.class, reader::acquireLatestImage);

        HostedFragment fragment = new HostedFragment();
        // Kind 24 ends its toString with the wrapped fragment in braces.
        assertTrue(new TaggedHolder(24, fragment).toString().endsWith("{fragment=" + fragment + "}"));
    }
}
