/*
 * Bundles many unrelated callback and helper roles into one class: each instance holds a single
 * target object, and every method casts target to the type its role needs, so a method only works
 * on a holder built with a matching target. The int kind picks what the constructors create (a
 * LocalStore or SignInStore, a LoaderConfig, a HashMap, an ArrayDeque scope stack or an AtomicCell
 * of State) and which Loader build returns. Related methods share the target: peekScope,
 * verifyScope and verifyEmpty read the same deque, getState and mergeState the same cell, and
 * setListener, onShow and hideOverlay the same OverlayView renderer.
 */
package app.plugins;

import actions.ActionRunnable;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import atomic.AtomicCell;

import await.Waiter;

import callbacks.EventCallback;

import cancel.Cancellable;

import checks.Guards;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.location.LocationResult;

import compat.CompatDelegate;

import core.PageListener;

import deferred.DeferredValue;

import errors.UnmatchedCaseException;

import events.MarkerTapListener;

import functions.LayoutCallback;

import geo.FusedCallback;
import geo.FusedClient;

import geoerrors.ErrorCallback;

import geoevents.ResultListener;

import handlers.EventHandler;

import host.TaskHost;

import inject.ContextSource;

import io.flutter.embedding.engine.renderer.k_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import layout.ConsumerHandler;
import layout.Subscription;

import loader.ConfigLoader;
import loader.Loader;
import loader.LoaderConfig;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceBackedLoader;
import loader.UriBackedLoader;
import loader.UriFetcherSource;

import mapevents.EventSink;
import mapevents.MarkerEntry;
import mapevents.MessageSender;

import mapmodel.MapMarker;

import mapview.MapController;

import menu.MenuCallback;
import menu.MenuModel;

import model.Outcome;

import nav.PagerNavigator;

import org.json.JSONException;

import overlay.OverlayJob;
import overlay.OverlayManager;

import pager.Pager;

import pending.CancelHook;

import providers.ValueProvider;

import replies.ReplyHandler;

import reply.ResultCallback;

import runtime.Checks;
import runtime.TypeRef;

import sentinel.Sentinels;

import state.EmptyState;
import state.InitialState;
import state.ProgressState;
import state.State;
import state.TerminalState;

import storage.LocalStore;

import surface.OverlayView;
import surface.RenderTarget;

import symbols.Symbol;

import widget.ViewAction;

public class ComponentHolder implements CancelHook, ResultListener, com.dexterous.flutterlocalnotifications.g_2, LoaderFactory, UriFetcherSource, MarkerTapListener, PageListener, OverlayJob, com.bumptech.glide.load.data.g_2, MenuCallback, io.flutter.plugin.editing.a_2, ValueProvider, RenderTarget, ViewAction, EventCallback, EventHandler {
    /**
     * Filled lazily by getInstance with a kind-0 holder and stays null until that first call.
     */
    public static ComponentHolder instance;
    /**
     * Picks the constructor branch; after construction only build reads it, to choose which Loader
     * to return.
     */
    public final int kind;
    /**
     * The single delegate that every method casts to its own expected type; a call on a holder
     * whose target has another type fails with ClassCastException.
     */
    public final Object target;

    /**
     * Cancels the TaskHost target's pending operation; when nothing is pending it does nothing.
     */
    @Override
    public void cancelPending() {
        final Cancellable pending = ((TaskHost)this.target).pending;
        if (pending != null) {
            pending.cancel();
        }
    }

    /**
     * Kind 1 wraps a LocalStore built with false; any other kind uses the shared SignInStore,
     * loads its default account and, when an account id is stored, reads the sign-in options saved
     * under that id's prefixed key and parses them.
     */
    public ComponentHolder(final Context context, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.target = new LocalStore(context, false);
                return;
            }
            default: {
                final SignInStore store = SignInStore.getInstance(context);
                this.target = store;
                store.loadDefaultAccount();
                final String accountId = store.read("defaultGoogleSignInAccount");
                // A missing or empty account id ends construction here, so no options lookup
                // happens.
                if (TextUtils.isEmpty((CharSequence)accountId)) {
                    return;
                }
                final String optionsKey = SignInStore.prefixedKey("googleSignInOptions", accountId);
                final String options = store.read(optionsKey);
                if (options != null) {
                    try {
                        GoogleSignInOptions.b(options);
                    }
                    catch (JSONException ex) {
                        // Stored options that cannot be parsed are ignored.
                    }
                }
                return;
            }
        }
    }

    /**
     * Passes the permission result straight to the ResultCallback target as a success.
     */
    @Override
    public void D(final boolean granted) {
        ((ResultCallback) this.target).success(granted);
    }

    /**
     * Kind 7 gives a ConfigLoader over the LoaderConfig target, kind 8 a ResourceBackedLoader that
     * also takes the registry's Uri-to-ParcelFileDescriptor loader, and any other kind a
     * UriBackedLoader handed this holder, whose createFetcher uses target as a ContentResolver.
     */
    @Override
    public Loader build(final LoaderRegistry registry) {
        switch (kind) {
            case 7: {
                return new ConfigLoader(1, (LoaderConfig)target);
            }
            case 8: {
                return new ResourceBackedLoader((Resources)target, registry.build(Uri.class, ParcelFileDescriptor.class));
            }
            default: {
                return new UriBackedLoader(this);
            }
        }
    }

    /**
     * Builds its own target: kind 7 a LoaderConfig(7), kind 5 an empty HashMap, kind 28 an
     * ArrayDeque with initial capacity 16 used as the scope stack, and any other kind an
     * AtomicCell that starts at InitialState for getState and mergeState.
     */
    public ComponentHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 7: {
                this.target = new LoaderConfig(7);
                break;
            }
            case 5: {
                this.target = new HashMap<>();
                break;
            }
            case 28: {
                this.target = new ArrayDeque<>(16);
                break;
            }
            default: {
                this.target = new AtomicCell(InitialState.INSTANCE);
                break;
            }
        }
    }

    /**
     * Fails the ResultCallback target with code permissionRequestInProgress and a null details
     * object.
     */
    @Override
    public void G() {
       ((ResultCallback)this.target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    /**
     * Reads the current page from the clicked view but moves the navigator's own pager one page
     * back, passing true; for example, current item 3 selects 2. Nothing happens while that pager
     * has input disabled.
     */
    @Override
    public void onPreviousClick(final View view) {
        final Pager pager = (Pager)view;
        final PagerNavigator navigator = (PagerNavigator)this.target;
        final int previous = pager.getCurrentItem() - 1;
        final Pager navigatorPager = (Pager)navigator.pager;
        if (navigatorPager.inputEnabled) {
            navigatorPager.selectItem(previous, true);
        }
    }

    /**
     * Holds both this holder's monitor and the store's ReentrantLock while clearing every
     * preference entry; the finally block releases the lock even if clearing throws.
     */
    public synchronized void clearPreferences() {
        final SignInStore store = (SignInStore)this.target;
        final ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.preferences.edit().clear().apply();
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * Calls g with the display listener on the renderer being replaced, then stores the new one;
     * nothing is called on the new renderer here, since onShow does that with a.
     */
    @Override
    public void setListener(final k_2 renderer) {
        final OverlayView overlayView = (OverlayView)this.target;
        final k_2 current = overlayView.renderer;
        if (current != null) {
            current.g(overlayView.displayListener);
        }
        overlayView.renderer = renderer;
    }

    /**
     * Rewinds the ByteBuffer target to position 0 before returning it, so each call hands back the
     * same buffer, read from its start.
     */
    @Override
    public Object e() {
        final ByteBuffer buffer = (ByteBuffer)this.target;
        buffer.position(0);
        return buffer;
    }

    /**
     * Scroll offsets, scroll-state changes and page selection are ignored; only onPreviousClick
     * acts on the pager.
     */
    @Override
    public void onScrolled(final int position, final float offset) {
    }

    /**
     * Needs an AtomicCell target, such as the one the int constructor's default branch creates at
     * InitialState.
     */
    public State getState() {
        return (State) ((AtomicCell)this.target).get();
    }

    @Override
    public void onScrollStateChanged(final int state) {
    }

    // Registers a reflective Consumer proxy as a window layout listener and returns a handle that can remove it.
    public Subscription subscribe(final Object component, final TypeRef type, final Activity activity, final LayoutCallback callback) {
        try {
            // Consumer is loaded through the target class loader and the proxy is created with
            // that same loader, so it implements exactly the Consumer class the reflective method
            // lookups below use.
            final ClassLoader loader = (ClassLoader)this.target;
            final ConsumerHandler handler = new ConsumerHandler(type, callback);
            final Class<?> consumerClass = loader.loadClass("java.util.function.Consumer");
            final Object consumer = Proxy.newProxyInstance(loader, new Class[] { consumerClass }, handler);
            final Class<?> componentClass = component.getClass();
            // Registers the proxy for the activity through the component's own
            // addWindowLayoutInfoListener, found by reflection.
            componentClass.getMethod("addWindowLayoutInfoListener", Activity.class, loader.loadClass("java.util.function.Consumer")).invoke(component, activity, consumer);
            // The remove method is looked up now, so the returned Subscription can later
            // unregister this same proxy without another lookup.
            final Method removeMethod = component.getClass().getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer"));
            return new Subscription(removeMethod, component, consumer);
        }
        catch (Throwable thrown) {
            // Any failure, including checked reflection exceptions, is rethrown as it is instead
            // of being wrapped; the throw keyword only satisfies the compiler, since
            // rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // An empty or initial state is replaced, a progress state only by a higher level, a terminal state is kept.
    public void mergeState(final State state) {
        // The loop retries until compareAndSet succeeds and re-reads the cell each time, so the
        // merge rule is applied to the latest state if another thread changed it in between.
        final AtomicCell cell = (AtomicCell)this.target;
        Object current;
        Object next;
        do {
            current = cell.get();
            final State currentState = (State)current;
            next = currentState;
            if (!(next instanceof EmptyState) && !Checks.areEqual(next, InitialState.INSTANCE)) {
                if (!(next instanceof ProgressState)) {
                    if (!(next instanceof TerminalState)) {
                        // Any State outside the empty, initial, progress and terminal cases aborts
                        // the merge.
                        throw new UnmatchedCaseException();
                    }
                }
                else if (state.level > currentState.level) {
                    next = state;
                }
            }
            else {
                next = state;
            }
            final Symbol nullMarker = Sentinels.NULL;
            if (current == null) {
                current = nullMarker;
            }
            if (next == null) {
                next = nullMarker;
            }
        } while (!cell.compareAndSet(current, next));
    }

    @Override
    public void onMenuClosed(final MenuModel menu, final boolean closing) {
        ((CompatDelegate)this.target).closeMenu(menu);
    }

    /**
     * Queues an ActionRunnable built with 8 and this holder on the OverlayManager target, labelled
     * build overlays.
     */
    @Override
    public void run() {
        ((OverlayManager)this.target).runTask(new ActionRunnable(8, this), "build overlays");
    }

    /**
     * Makes the surface fully transparent, calls g on the current renderer with the display
     * listener and drops the renderer, so a later onShow does nothing until setListener supplies
     * another one.
     */
    @Override
    public void hideOverlay() {
        final OverlayView overlayView = (OverlayView)this.target;
        overlayView.surfaceView.setAlpha(0.0f);
        final k_2 renderer = overlayView.renderer;
        if (renderer != null) {
            renderer.g(overlayView.displayListener);
        }
        overlayView.renderer = null;
    }

    /**
     * A new fetcher is made on each call from the ContentResolver target and the given uri.
     */
    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(final Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.target, uri, 1);
    }

    /**
     * Here target is the LocationResult and the argument is the FusedCallback; all handling runs
     * under the callback's monitor, so it does not interleave with other code synchronized on that
     * callback.
     */
    @Override
    public void onLocationResult(final Object value) {
        final FusedCallback callback = (FusedCallback)value;
        final LocationResult locationResult = (LocationResult)this.target;
        synchronized (callback) {
            if (callback.client.positionListener != null) {
                final List locations = locationResult.m;
                final int size = locations.size();
                Location location;
                // Uses the last entry of the result's location list; an empty list gives no
                // location, and the method then returns without notifying or logging.
                if (size == 0) {
                    location = null;
                }
                else {
                    location = (Location)locations.get(size - 1);
                }

                if (location == null) {
                    return;
                }

                // Extras are made non-null first so that the altitude flag can be put into them.
                if (location.getExtras() == null) {
                    location.setExtras(Bundle.EMPTY);
                }
                if (callback.options != null) {
                    location.getExtras().putBoolean("geolocator_use_mslAltitude", callback.options.useMslAltitude);
                }

                // The tracker is updated before the position listener hears of the location.
                callback.client.tracker.update(location);
                callback.client.positionListener.onPosition(location);
                return;
            }
            // Reached only when no position listener is set: location updates are removed and, if
            // an error callback is present, it receives code 2.
            Log.e("FlutterGeolocator", "LocationCallback was called with empty locationResult or no positionChangedCallback was registered.");
            final FusedClient client = callback.client;
            client.locationClient.removeUpdates(client.callback);
            final ErrorCallback errorCallback = callback.client.errorCallback;
            if (errorCallback != null) {
                errorCallback.onError(2);
            }
        }
    }

    /**
     * Stores the outcome before resuming the waiters, so each resumed waiter can read it; emptying
     * the list afterwards means this call resumes each waiter once.
     */
    public void clearListeners(final Outcome outcome) {
        final DeferredValue deferred = (DeferredValue)this.target;
        deferred.value = outcome;
        final Iterator iterator = deferred.waiters.iterator();
        while (iterator.hasNext()) {
            ((Waiter)iterator.next()).resume();
        }
        deferred.waiters.clear();
        deferred.pending = null;
    }

    /**
     * Returns the package name of the ContextSource's context; on null it calls Guards.reportNull
     * and then returns null if that call returns.
     */
    @Override
    public Object get() {
        final String packageName = ((ContextSource)this.target).get().getPackageName();
        if (packageName != null) {
            return packageName;
        }
        Guards.reportNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Does nothing without an event sink; otherwise the tapped marker must be registered in
     * entriesByMarker, because its entry id is sent over the channel with a new ReplyHandler(1).
     */
    @Override
    public void onEventDispatch(final MapMarker marker) {
        final MapController controller = (MapController)this.target;
        final EventSink events = controller.events;
        if (events != null) {
            final MarkerEntry entry = (MarkerEntry)controller.markers.entriesByMarker.get(marker);
            final MessageSender sender = events.messenger;
            final String id = entry.id;
            sender.channel.send(id, new ReplyHandler(1));
        }
    }

    /**
     * Any open scope left on the stack is an error; for example, a stack holding only 5 fails with
     * stackSize: 1 scope: 5.
     */
    public void verifyEmpty() throws IOException {
        final ArrayDeque stack = (ArrayDeque)this.target;
        if (!stack.isEmpty()) {
            final String message = "data item not completed, stackSize: " + stack.size() + " scope: " + this.peekScope();
            throw new IOException(message);
        }
    }

    // Only the non-string scope markers -1 and -2 are rejected when they differ from the expected scope.
    public void verifyScope(final long expected) throws IOException {
        // With expected 3, a top of 3 passes, 7 returns quietly, and -1 or -2 throws; an empty
        // stack reads as 0 and so always passes.
        final long scope = this.peekScope();
        if (scope != expected) {
            if (scope != -1L && scope != -2L) {
                return;
            }
            throw new IOException("expected non-string scope or scope " + expected + " but found " + scope);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void onPageSelected(final int position) {
    }

    /**
     * Returns the head of the deque without removing it, or 0 when the stack is empty; the head
     * must be a Long, since it is unboxed.
     */
    public long peekScope() {
        final ArrayDeque stack = (ArrayDeque)this.target;
        if (stack.isEmpty()) {
            return 0L;
        }
        return (Long)stack.peek();
    }

    /**
     * Calls a on the current renderer with the display listener; when no renderer is set, whether
     * never set or cleared by hideOverlay, it does nothing.
     */
    @Override
    public void onShow() {
        final OverlayView overlayView = (OverlayView)this.target;
        final k_2 renderer = overlayView.renderer;
        if (renderer != null) {
            renderer.a(overlayView.displayListener);
        }
    }

    /**
     * Forwards the open to the window callback when one exists and returns true whether or not it
     * did.
     */
    @Override
    public boolean onMenuOpened(final MenuModel menu) {
        final Window.Callback callback = ((CompatDelegate)this.target).window.getCallback();
        if (callback != null) {
            // 108 is the support action bar feature id.
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Creates the singleton on the first call from the application context, so it does not hold on
     * to an activity; later calls ignore their context and return the same holder.
     */
    public static synchronized ComponentHolder getInstance(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        ComponentHolder holder;
        synchronized (ComponentHolder.class) {
            holder = ComponentHolder.instance;
            if (holder == null) {
                holder = new ComponentHolder(applicationContext, 0);
                ComponentHolder.instance = holder;
            }
        }
        return holder;
    }

    /**
     * Takes a ready-made target; the caller must match kind and target to the methods it will
     * call.
     */
    public ComponentHolder(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts any Throwable
     * here; the erased cast does nothing at runtime, and the original throwable is thrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
