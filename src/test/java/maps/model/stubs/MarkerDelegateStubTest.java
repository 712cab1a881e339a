/*
 * Checks asInterface: null maps to null, an attached delegate to itself, other binders to proxies.
 */
package maps.model.stubs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkerDelegateStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    @Test
    public void asInterfaceGivesTheLocalDelegateOrAProxy() {
        assertNull(MarkerDelegateStub.asInterface(null));

        MarkerDelegateStub local = new MarkerDelegateStub() {
        };
        local.attachInterface(local, DESCRIPTOR);
        assertSame(local, MarkerDelegateStub.asInterface(local));

        Binder remote = new Binder();
        MarkerDelegate proxy = MarkerDelegateStub.asInterface(remote);
        assertTrue(proxy instanceof MarkerDelegateProxy);
        assertSame(remote, proxy.asBinder());
    }
}
