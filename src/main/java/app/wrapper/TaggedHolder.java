/*
 * Wraps one Object value with an int type code and implements many unrelated callback interfaces,
 * so a single class can serve as a byte reader, a map overlay builder, a menu callback, a message
 * router front, an object pool, a batched SQL writer and more. Each constructor fills value,
 * either from a type code or from an argument. Most methods cast value to the one type they need,
 * so a method only works on a holder whose value matches that cast. Only build and toString branch
 * on type, and build can return a loader that calls back into this holder's createFetcher. Apart
 * from value itself, no state is shared between methods.
 */
package app.wrapper;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.view.Window;

import app.plugins.ComponentHolder;
import app.plugins.RemoteServiceProxy;

import binding.MessengerBinding;

import cache.LoaderCache;

import cachedloader.CachedLoader;

import capture.CaptureSession;

import check.Checks;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import compat.CompatDelegate;
import compat.PanelState;

import consumer.IntArrayConsumer;

import credential.CredentialRequest;

import db.Database;
import db.DocumentKey;
import db.DocumentKind;

import factory.InstanceFactory;

import fragment.FragmentCallback;
import fragment.HostedFragment;

import header.ByteReader;
import header.EndOfStreamException;

import identity.IdentityCallback;
import identity.IdentityClient;
import identity.IdentityService;

import inject.InstanceSource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import list.ListController;

import listener.ErrorListener;

import loader.ContentUriLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UriFetcherFactory;

import location.LocationRequestState;
import location.RequestUtils;

import media.MediaItem;

import menu.MenuCallback;
import menu.MenuModel;

import messaging.MessageHandler;
import messaging.Messenger;
import messaging.ReplyCallback;
import messaging.TaskQueueOptions;

import overlay.ImageDescriptor;
import overlay.OverlayOptions;

import overlaysink.OverlayOptionsSink;

import parcel.ParcelUtil;

import pool.PooledEntry;

import queue.TaskQueue;

import release.Releasable;

import remote.RemoteCall;
import remote.TaskListener;

import request.CredentialOptions;
import request.RequestSettings;

import result.ResultCallback;

import router.ChannelRouter;

import screen.BaseScreen;

import sql.SqlStatement;

import storedb.EventDatabaseHelper;

import success.SuccessListener;

import supply.ValueSupplier;

import tasks.TaskCompletion;

import tracking.Subscription;

import ui.CaptureHandle;
import ui.IndexedScreen;
import ui.PickerScreen;

public final class TaggedHolder implements OverlayOptionsSink, ResultCallback, LoaderFactory, UriFetcherFactory,
        SuccessListener, ByteReader, ValueSupplier, IntArrayConsumer, MenuCallback, RemoteCall, MessengerBinding,
        InstanceFactory, Releasable, FragmentCallback, Messenger, TaskListener {
    /**
     * Static slot for one holder; volatile makes a write from one thread visible to reads on other
     * threads.
     */
    public static volatile TaggedHolder sharedInstance;
    /**
     * Its runtime class decides which methods can be called; every method below casts it without
     * checking.
     */
    public Object value;
    public final int type;

    /**
     * For each listed code, the value matches a cast used later: 11 feeds flushDocumentTypes, 29
     * feeds obtain, 12 feeds removeSubscription, 9 feeds build and 16 feeds the overlay setters.
     */
    public TaggedHolder(int type) {
        this.type = type;

        switch (type) {
            case 11:
                value = new ConcurrentHashMap<>();
                return;
            case 26:
                value = new ArrayList<>();
                return;
            case 29:
                // Initial capacity 20 only sizes the backing array; the deque still grows past it.
                value = new ArrayDeque<>(20);
                return;
            case 12:
                value = new LinkedHashSet<>();
                return;
            case 9:
                value = new LoaderCache(9);
                return;
            case 16:
                OverlayOptions circleOptions = new OverlayOptions();
                circleOptions.visible = true;
                circleOptions.transparency = 0.0F;
                circleOptions.anchorU = 0.5F;
                circleOptions.anchorV = 0.5F;
                circleOptions.draggable = false;
                value = circleOptions;
                return;
            // Code 6 leaves value null, so any method that dereferences value fails on such a
            // holder.
            case 6:
                return;
            // Every code not listed above, including 26 if the switch were reordered, ends here
            // with an empty HashSet; 26 itself gets an ArrayList first.
            default:
                value = new HashSet<>();
        }

    }

    public TaggedHolder(ComponentHolder holder) {
        this.type = 5;
        // holder.target must be a HashMap or the cast throws; the copy gives a read-only snapshot,
        // so later changes to the source map do not show here.
        value = Collections.unmodifiableMap(new HashMap<>((HashMap) holder.target));
    }

    public TaggedHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public TaggedHolder(String source) {
        this.type = 10;
        // requireNonNull throws NullPointerException on null, so a type-10 holder never holds a
        // null value.
        value = Objects.requireNonNull(source);
    }

    public TaggedHolder(ByteBuffer buffer) {
        this.type = 13;
        value = buffer;
        // Sets the order on the caller's buffer object itself, so other users of the same buffer
        // see big-endian too.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public Object get() {
        // value must be an InstanceSource whose get yields a Context; each call builds a new
        // helper rather than caching one.
        Context context = (Context) ((InstanceSource) value).get();
        return new EventDatabaseHelper(EventDatabaseHelper.DATABASE_VERSION, context, "com.google.android.datatransport.events");
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // The registry argument is ignored. Type 7 returns a loader built over this holder, whose
        // createFetcher then needs value to be a ContentResolver. Every other type wraps value as
        // a LoaderCache.
        switch (type) {
            case 7:
                return new ContentUriLoader(this);
            default:
                return new CachedLoader((LoaderCache) value);
        }
    }

    public void refresh() {
        ((ListController) value).list.refresh();
    }

    @Override
    public TaskQueue createTaskQueue(TaskQueueOptions options) {
        return ((ChannelRouter) value).createTaskQueue(options);
    }

    @Override
    public void close() {
        CaptureHandle handle = ((CaptureSession) value).handle;
        // A session without a handle makes close a no-op.
        if (handle != null) {
            handle.release();
        }
    }

    @Override
    public short readUnsignedByte() throws EndOfStreamException {
        ByteBuffer buf = (ByteBuffer) value;
        // The length check runs before get, so an empty buffer throws without moving the position.
        if (buf.remaining() < 1) {
            throw new EndOfStreamException();
        } else {
            // Masking with 255 turns the signed byte into 0..255; for example, a byte of -1 (0xFF)
            // becomes 255.
            return (short) (buf.get() & 255);
        }
    }

    @Override
    public void setPosition(LatLng latLng, Float width, Float height) {
        OverlayOptions options = (OverlayOptions) value;
        LatLngBounds bounds = options.bounds;
        float widthValue;
        float heightValue;
        // The position and setLatLngBounds are mutually exclusive. Both branches check that no
        // bounds are set and that sizes are non-negative, and these checks run before any field is
        // written.
        if (height != null) {
            widthValue = width;
            heightValue = height;
            Checks.checkState("Position has already been set using positionFromBounds", bounds == null);
            Checks.checkArgument("Width must be non-negative", widthValue >= 0.0F);
            Checks.checkArgument("Height must be non-negative", heightValue >= 0.0F);
            options.position = latLng;
            options.width = widthValue;
            options.height = heightValue;
        } else {
            // When height is null only width is unboxed, so a null height is allowed but a null
            // width is not.
            widthValue = width;
            Checks.checkState("Position has already been set using positionFromBounds", bounds == null);
            Checks.checkArgument("Width must be non-negative", widthValue >= 0.0F);
            options.position = latLng;
            options.width = widthValue;
            // no height given
            options.height = -1.0F;
        }

    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        OverlayOptions options = (OverlayOptions) value;
        options.anchorU = anchorU;
        options.anchorV = anchorV;
    }

    @Override
    public void setDraggable(boolean draggable) {
        OverlayOptions options = (OverlayOptions) value;
        options.draggable = draggable;
    }

    @Override
    public void setIcon(ImageDescriptor icon) {
        OverlayOptions options = (OverlayOptions) value;
        options.image = icon;
    }

    @Override
    public void setLatLngBounds(LatLngBounds latLngBounds) {
        OverlayOptions options = (OverlayOptions) value;
        LatLng position = options.position;
        // This mirrors the check in setPosition from the other side, and the message shows the
        // position already stored.
        Checks.checkState("Position has already been set using position: ".concat(String.valueOf(position)), position == null);
        options.bounds = latLngBounds;
    }

    @Override
    public void setRotation(float rotation) {
        OverlayOptions options = (OverlayOptions) value;
        // normalize to [0, 360)
        options.bearing = (rotation % 360.0F + 360.0F) % 360.0F;
    }

    @Override
    public void setVisible(boolean visible) {
        OverlayOptions options = (OverlayOptions) value;
        options.visible = visible;
    }

    @Override
    public void setZIndex(float zIndex) {
        OverlayOptions options = (OverlayOptions) value;
        options.zIndex = zIndex;
    }

    @Override
    public void setAlpha(float alpha) {
        OverlayOptions options = (OverlayOptions) value;
        // Both ends are inclusive, so 0 and 1 are accepted.
        Checks.checkArgument("Transparency must be in the range [0..1]", alpha >= 0.0F && alpha <= 1.0F);
        options.transparency = alpha;
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
        CompatDelegate delegate = (CompatDelegate) value;
        // A submenu is traced to its root, because panels store only root menus.
        final MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }

        // find the panel that hosts this menu
        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        // Linear search over the delegate's panels; null slots are skipped and a null array means
        // zero panels, so no panel is found.
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }

        if (panel != null) {
            // For a submenu, the delegate is first told the panel closed with the root menu, then
            // the panel is closed with true regardless of allMenusClosing. A root menu passes
            // allMenusClosing through.
            if (isSubMenu) {
                delegate.onPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusClosing);
            }
        }

    }

    @Override
    public boolean onMenuOpened(MenuModel menu) {
        CompatDelegate delegate = (CompatDelegate) value;
        // Only root menus, and only when the delegate has an action bar, reach the window
        // callback, and nothing is forwarded once the delegate is destroyed. The method reports
        // true in every case.
        if (menu == menu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }

        return true;
    }

    @Override
    public void notifyError(Object result) {
        LocationRequestState requestState = (LocationRequestState) result;
        LocationAvailability availability = (LocationAvailability) value;
        // Locking the request state keeps the completeness check and the listener call together
        // against other code that locks the same object.
        synchronized (requestState) {
            if (availability.p >= 1000 && !RequestUtils.isComplete(requestState.request)) {
                ErrorListener errorListener = requestState.owner.errorListener;
                if (errorListener != null) {
                    errorListener.onError(3);
                }
            }
        }
    }

    public PooledEntry obtain(int size, Class dataClass) {
        // poll returns null on an empty deque, and only then is a fresh entry built, tied to this
        // holder.
        PooledEntry entry = (PooledEntry) ((ArrayDeque) value).poll();
        if (entry == null) {
            entry = new PooledEntry(this);
        }

        // Reused entries keep no old size or class, because both are overwritten here.
        entry.size = size;
        entry.dataClass = dataClass;
        return entry;
    }

    @Override
    public String toString() {
        switch (type) {
            case 24:
                // Only type 24 adds the wrapped fragment to the default identity string.
                return super.toString() + "{fragment=" + (HostedFragment) this.value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void accept(Object clientArg, Object completionArg) {
        TaskCompletion completion = (TaskCompletion) completionArg;
        CredentialRequest request = (CredentialRequest) value;
        IdentityClient client = (IdentityClient) clientArg;
        // The callback is written as a binder, so the remote side can complete the task through
        // it.
        IdentityCallback callback = new IdentityCallback(0, completion);
        IdentityService service = client.getService();
        RequestSettings settings = new RequestSettings(-1, -1, 0, true);
        CredentialOptions options = new CredentialOptions(settings, false);
        options.enabled = false;
        RemoteServiceProxy proxy = (RemoteServiceProxy) service;
        // The token, binder and two parcelables are written in the order the receiving service
        // reads them; changing the order changes what the remote end decodes.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
        parcel.writeStrongBinder(callback);
        ParcelUtil.writeParcelable(parcel, request);
        ParcelUtil.writeParcelable(parcel, options);
        proxy.transact(parcel, 9);
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates the left read first, so the first byte is the high one; bytes 0x12, 0x34
        // give 0x1234 = 4660. If the second read throws, the first byte stays consumed.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) value;
        // Capping at remaining keeps the position in range and makes the int cast lossless; with
        // 10 bytes left, skip(25) moves 10 and returns 10.
        int skipped = (int) Math.min(byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public int readBytes(int length, byte[] output) {
        ByteBuffer buffer = (ByteBuffer) value;
        int available = Math.min(length, buffer.remaining());
        // Returns -1 both when the buffer is exhausted and when length is 0; otherwise it copies
        // at most length bytes to the start of output.
        if (available == 0) {
            return -1;
        }
        buffer.get(output, 0, available);
        return available;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // value must be a ContentResolver; it is passed with the uri into the fetcher.
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) value);
    }

    @Override
    public void handleUri(Object picked) {
        Uri uri = (Uri) picked;
        BaseScreen screen = (PickerScreen) value;
        // A null uri means nothing was picked and goes straight to the failure path.
        if (uri == null) {
            screen.handlePickFailure();
        } else {
            MediaItem item = screen.createItem(uri.toString());
            item.source = com.bumptech.glide.f_2.u() ? item.source : item.alternateSource;
            // Only a zero result from addItem counts as success; any other value takes the failure
            // path.
            if (screen.addItem(item, false) == 0)
                screen.handlePickSuccess();
            else
                screen.handlePickFailure();
        }
    }

    @Override
    public void applyIndices(Object model) {
        int[] indices = (int[]) model;
        IndexedScreen screen = (IndexedScreen) value;
        IndexedScreen.applyIndices(screen, indices);
    }

    @Override
    public void dispatch(String channel, MessageHandler callback) {
        ChannelRouter router = (ChannelRouter) value;
        // The single-argument form registers the handler with no task queue.
        router.setHandler(channel, callback, null);
    }

    @Override
    public void dispatch(String channel, MessageHandler callback, TaskQueue taskQueue) {
        ChannelRouter router = (ChannelRouter) value;
        router.setHandler(channel, callback, taskQueue);
    }

    @Override
    public void send(String channel, ByteBuffer message, ReplyCallback reply) {
        ((ChannelRouter) value).send(channel, message, reply);
    }

    /**
     * Sends with no reply callback.
     */
    @Override
    public void send(String channel, ByteBuffer message) {
        ((ChannelRouter) value).send(channel, message, null);
    }

    // Writes the pending document types in batches of one UPDATE statement each.
    public void flushDocumentTypes(Database database) {
        // Each pass drains one batch and runs it; the loop ends on the first pass that builds no
        // statement, either because the map is empty or because other threads removed every key
        // first.
        while (true) {
            ConcurrentHashMap pending = (ConcurrentHashMap) value;
            boolean empty = pending.isEmpty();
            SqlStatement statement = null;
            if (!empty) {
                ArrayList args = new ArrayList<>();
                StringBuilder cases = new StringBuilder();
                StringBuilder conditions = new StringBuilder();
                Iterator iterator = pending.keySet().iterator();
                int updated = 0;
                // The check runs before each key and each key adds four arguments, so a batch
                // holds at most 225 keys (900 arguments).
                while (iterator.hasNext() && args.size() < 900) {
                    DocumentKey key = (DocumentKey) iterator.next();
                    DocumentKind kind = (DocumentKind) pending.remove(key);
                    // A null from remove means the key was taken after the iterator saw it; it is
                    // skipped and not counted.
                    if (kind == null) {
                        continue;
                    }
                    updated++;
                    args.add(key.path);
                    // Placeholders use 1-based positions read after each add, so the first key
                    // uses ?1 to ?4 and the second ?5 to ?8.
                    int pathIndex = args.size();
                    args.add(key.seconds);
                    int secondsIndex = args.size();
                    args.add(key.nanos);
                    int nanosIndex = args.size();
                    args.add(kind.value);
                    int kindIndex = args.size();
                    cases.append(" WHEN path=?");
                    cases.append(pathIndex);
                    cases.append(" AND read_time_seconds=?");
                    cases.append(secondsIndex);
                    cases.append(" AND read_time_nanos=?");
                    cases.append(nanosIndex);
                    cases.append(" THEN ?");
                    cases.append(kindIndex);
                    if (conditions.length() > 0) {
                        conditions.append(" OR");
                    }
                    conditions.append(" (path=?");
                    conditions.append(pathIndex);
                    conditions.append(" AND read_time_seconds=?");
                    conditions.append(secondsIndex);
                    conditions.append(" AND read_time_nanos=?");
                    conditions.append(nanosIndex);
                    conditions.append(')');
                }
                if (updated != 0) {
                    // With two keys, this gives CASE WHEN path=?1 AND read_time_seconds=?2 AND
                    // read_time_nanos=?3 THEN ?4 WHEN ... ?8 ELSE NULL END WHERE (path=?1 ...) OR
                    // (path=?5 ...). The WHERE repeats the same conditions, so each updated row
                    // matches a WHEN branch.
                    String sql = "UPDATE remote_documents SET document_type = CASE" + cases + " ELSE NULL END WHERE"
                            + conditions;
                    statement = new SqlStatement(sql, args.toArray(), 17, false);
                }
            }
            if (statement == null) {
                return;
            }
            database.execute(statement.sql, statement.args);
        }
    }

    /**
     * Synchronized on this holder, so removals are serialized only with other code that locks the
     * same holder.
     */
    public synchronized void removeSubscription(Subscription subscription) {
        ((LinkedHashSet) value).remove(subscription);
    }


}
