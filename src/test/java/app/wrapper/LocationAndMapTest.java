/*
 * Tests location and map callbacks routed through ComponentHolder and TaggedHolder. A
 * LocationResult is delivered to a FusedClient callback, and a LocationAvailability reports errors
 * to a pending request's owner. A marker tap is sent as its id over a message channel, and a kind
 * 16 TaggedHolder builds and validates ground overlay options. The shared got list collects
 * whatever each listener receives, in order.
 */
package app.wrapper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import app.plugins.ComponentHolder;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import geo.FusedCallback;
import geo.FusedClient;
import geo.LocationOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import location.LocationRequestState;
import location.RequestOwner;
import mapevents.EventChannel;
import mapevents.EventSink;
import mapevents.MarkerEntry;
import mapevents.MessageSender;
import mapmodel.MapMarker;
import mapview.MapController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import overlay.ImageDescriptor;
import overlay.OverlayOptions;
import router.ChannelRouter;

@RunWith(RobolectricTestRunner.class)
public class LocationAndMapTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void locationResultReachesListenerOrStopsUpdates() {
        FusedLocationProviderClient provider = new FusedLocationProviderClient();
        LocationOptions options = new LocationOptions();
        // With this flag set, delivered locations get extras carrying it.
        options.useMslAltitude = true;
        FusedClient client = new FusedClient(provider, options);
        client.positionListener = got::add;
        Location first = new Location("gps");
        Location last = new Location("gps");
        new ComponentHolder(0, new LocationResult(List.of(first, last))).onLocationResult(client.callback);
        new ComponentHolder(0, new LocationResult(List.of())).onLocationResult(client.callback);
        // Of a two-location result, only the last reaches the listener. An empty result delivers
        // nothing.
        assertEquals(List.of(last), got);
        // The tracker keeps the same last location.
        assertSame(last, client.tracker.last);
        assertTrue(last.getExtras().getBoolean("geolocator_use_mslAltitude"));
        // Without options the extras are still made, but hold no flag.
        new ComponentHolder(0, new LocationResult(List.of(first))).onLocationResult(new FusedCallback(client, null));
        assertFalse(first.getExtras().containsKey("geolocator_use_mslAltitude"));

        got.clear();
        client.positionListener = null;
        client.errorCallback = got::add;
        // The callback is registered with the provider so its removal can be seen.
        provider.callbacks.add(client.callback);
        new ComponentHolder(0, new LocationResult(List.of(first))).onLocationResult(client.callback);
        assertTrue(provider.callbacks.isEmpty());
        // With no position listener, a result removes the callback from the provider and passes
        // the value 2 to the error callback.
        assertEquals(List.of(2), got);
    }

    @Test
    public void unavailableLocationReportsErrorWhileRequestPending() {
        RequestOwner owner = new RequestOwner();
        owner.errorListener = got::add;
        CompletableFuture<Void> request = new CompletableFuture<>();
        LocationRequestState state = new LocationRequestState(owner, request);
        new TaggedHolder(0, new LocationAvailability(999)).notifyError(state);
        new TaggedHolder(0, new LocationAvailability(1000)).notifyError(state);
        request.complete(null);
        new TaggedHolder(0, new LocationAvailability(1000)).notifyError(state);
        // Across the three availability notices, the error listener receives a single 3.
        assertEquals(List.of(3), got);
    }

    @Test
    public void markerTapSendsItsIdOnTheMapChannel() {
        TaggedHolder messenger = new TaggedHolder(0, new ChannelRouter());
        // The handler on map_1 decodes each message as UTF-8 text.
        messenger.dispatch("map_1", (message, reply) -> got.add(UTF_8.decode(message).toString()));
        MapController controller = new MapController();
        MapMarker marker = new MapMarker();
        controller.markers.entriesByMarker.put(marker, new MarkerEntry("m7"));
        ComponentHolder holder = new ComponentHolder(0, controller);
        holder.onEventDispatch(marker);
        controller.events = new EventSink(new MessageSender(new EventChannel(messenger, "map_1")));
        // Before an event sink is set, a tap sends nothing. Once events go to the map_1 channel,
        // the same tap sends the marker's id m7.
        holder.onEventDispatch(marker);
        assertEquals(List.of("m7"), got);
    }

    @Test
    public void groundOverlayOptions() {
        TaggedHolder holder = new TaggedHolder(16);
        OverlayOptions o = (OverlayOptions) holder.value;
        // The defaults are visible, not draggable, fully opaque, and anchored at the centre, 0.5
        // by 0.5.
        assertTrue(o.visible && !o.draggable && o.transparency == 0 && o.anchorU == 0.5f && o.anchorV == 0.5f);
        LatLng p = new LatLng(1, 2);
        holder.setPosition(p, 10f, 20f);
        assertTrue(o.position == p && o.width == 10 && o.height == 20);
        // A null height is stored as -1.
        holder.setPosition(p, 30f, null);
        assertThrows(IllegalArgumentException.class, () -> holder.setPosition(p, -1f, 5f));
        assertThrows(IllegalArgumentException.class, () -> holder.setPosition(p, 5f, -1f));
        assertThrows(IllegalArgumentException.class, () -> holder.setPosition(p, -1f, null));
        // The three rejected calls change nothing, so the width is still 30 from the last accepted
        // call.
        assertTrue(o.width == 30 && o.height == -1);
        LatLngBounds bounds = new LatLngBounds(p, new LatLng(3, 4));
        // Position and bounds exclude each other. Once a position is set, setLatLngBounds throws
        // naming it, and the reverse order throws too.
        assertEquals("Position has already been set using position: (1.0, 2.0)",
                assertThrows(IllegalStateException.class, () -> holder.setLatLngBounds(bounds)).getMessage());
        TaggedHolder byBounds = new TaggedHolder(16);
        byBounds.setLatLngBounds(bounds);
        assertThrows(IllegalStateException.class, () -> byBounds.setPosition(p, 1f, null));
        // Alpha must lie between 0 and 1 inclusive; after setAlpha(1), transparency reads 1.
        assertThrows(IllegalArgumentException.class, () -> holder.setAlpha(1.5f));
        assertThrows(IllegalArgumentException.class, () -> holder.setAlpha(-0.1f));
        holder.setAlpha(1f);
        holder.setRotation(-90);
        // Rotation wraps by 360: -90 is stored as 270.
        assertEquals(270f, o.bearing, 0);
        holder.setRotation(720);
        // 720 wraps to 0.
        assertEquals(0f, o.bearing, 0);
        ImageDescriptor icon = new ImageDescriptor();
        holder.setAnchor(0f, 1f);
        holder.setVisible(false);
        holder.setZIndex(3f);
        holder.setIcon(icon);
        holder.setDraggable(true);
        // The remaining setters store their values as given.
        assertTrue(o.transparency == 1 && o.anchorU == 0 && o.anchorV == 1 && !o.visible && o.zIndex == 3
                && o.image == icon && o.draggable);
    }
}
