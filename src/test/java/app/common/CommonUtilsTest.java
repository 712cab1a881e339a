/*
 * Robolectric tests that pin the behaviour of the static helpers in CommonUtils. The helpers
 * covered are lenient parsing and formatting, rounding division, byte and string checks, stream
 * copying, quiet closing and file deletion. The tests also cover socket wrappers, locale setting,
 * activity liveness, theme lookup and reading HEIF dimensions. Each test feeds ordinary, boundary
 * and failing inputs and asserts exact results, so the expected values here serve as the
 * specification of the helpers.
 */
package app.common;

import static app.common.CommonUtils.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Locale;
import m1.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    /**
     * Robolectric's application context, shared by the locale and theme checks.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lenientParsing() {
        // Whitespace is trimmed, and unparsable or null input gives 0 instead of throwing.
        assertArrayEquals(new double[]{1.5, 0, 0}, new double[]{
                parseDoubleOrZero(" 1.5 "), parseDoubleOrZero("x"), parseDoubleOrZero(null)}, 0);
        // A decimal string is truncated toward zero, so " -3.7" gives -3, while "1.2.3" does not
        // parse at all and gives 0.
        assertArrayEquals(new int[]{-3, 0, 0}, new int[]{
                parseIntOrZero(" -3.7"), parseIntOrZero("1.2.3"), parseIntOrZero(null)});
        // A double argument is truncated as well: 12.9 gives 12.
        assertArrayEquals(new long[]{12, 0, 0}, new long[]{
                parseLongOrZero(12.9), parseLongOrZero("x"), parseLongOrZero(null)});
        // Null becomes the empty string, so the concatenation is just "7".
        assertEquals("7", toStringOrEmpty(7) + toStringOrEmpty(null));
    }

    @Test
    public void lenientFormat() {
        // An object whose toString throws, used to show that lenientFormat does not pass that
        // exception on.
        Object bad = new Object() {
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // Each %s takes the next argument, and a placeholder left without an argument stays as a
        // literal %s.
        assertEquals("a 1 b %s", CommonUtils.lenientFormat("a %s b %s", 1));
        // Arguments left over are appended in brackets, and a toString that throws is replaced by
        // a marker of the form "<class@hash threw exception>".
        assertTrue(CommonUtils.lenientFormat("x", 1, bad)
                .matches("x \\[1, <.*@\\w+ threw java.lang.IllegalStateException>]"));
    }

    @Test
    public void divideRoundingUpAwayFromZero() {
        // Rounds away from zero: 7/2 gives 4, 6/2 gives exactly 3, -7/2 gives -4, and -7/-2, which
        // is 3.5, gives 4.
        assertArrayEquals(new int[]{4, 3, -4, 4}, new int[]{divideRoundingUp(7, 2),
                divideRoundingUp(6, 2), divideRoundingUp(-7, 2), divideRoundingUp(-7, -2)});
        // Division by zero is not caught and reaches the caller.
        assertThrows(ArithmeticException.class, () -> divideRoundingUp(1, 0));
    }

    @Test
    public void smallChecks() {
        // Pins the output of mixHash for input 1 to a fixed value, so any change to the mixing
        // fails here.
        assertEquals(-1017931171, mixHash(1));
        // The first argument is the data and the second the prefix; a prefix longer than the data
        // gives false.
        assertTrue(startsWithBytes(new byte[]{1, 2}, new byte[]{1})
                && !startsWithBytes(new byte[]{1}, new byte[]{1, 2}));
        // 0xBF has the continuation pattern 10xxxxxx and is rejected, while 0x41 and 0xC0 pass.
        assertTrue(isValidUtf8Start((byte) 0x41) && isValidUtf8Start((byte) 0xC0) && !isValidUtf8Start((byte) 0xBF));
        // Compares strings by content, not by identity, and treats two nulls as equal.
        assertTrue(isSameString(null, null) && isSameString("a", new String("a")) && !isSameString("a", null));
        assertTrue(isNullOrEmpty("") && !isNullOrEmpty("a"));
        // Of these three methods only POST counts as carrying a body.
        assertTrue(isBodyMethod("POST") && !isBodyMethod("GET") && !isBodyMethod("HEAD"));
        assertTrue(isMediaStoreUri(Uri.parse("content://media/x")) && !isMediaStoreUri(Uri.parse("content://m/x")));
        long[] longs = {1};
        // An int[] is widened into a new long[], a long[] comes back as the same instance, and any
        // other type gives null.
        assertArrayEquals(new long[]{1, 2}, toLongArray(new int[]{1, 2}));
        assertSame(longs, toLongArray(longs));
        assertNull(toLongArray("1"));
    }

    @Test
    public void checkRadixBounds() {
        // Both ends of the range 2..36 are accepted.
        checkRadix(2);
        checkRadix(36);
        assertThrows(IllegalArgumentException.class, () -> checkRadix(1));
        // Checks the exact message text for an out-of-range radix.
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> checkRadix(37)).getMessage());
    }

    @Test
    public void getsockNameFailureNeedsCauseAndText() {
        // Both conditions are required: the message must contain "getsockname failed" and a cause
        // must be set.
        assertTrue(isGetsockNameFailure(new AssertionError("x getsockname failed", new Exception())));
        assertFalse(isGetsockNameFailure(new AssertionError("getsockname failed")));
        assertFalse(isGetsockNameFailure(new AssertionError("x", new Exception())));
    }

    @Test
    public void copyStreamAndCopyBytes() throws IOException {
        // Marks the last byte so the checks below can tell that the tail of each copy arrived.
        byte[] data = new byte[20000];
        data[19999] = 9;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(new ByteArrayInputStream(data), out);
        copyBytes(new k1.StreamReader(new ByteArrayInputStream(data)), new k1.StreamWriter(out), 20000);
        copyBytes(new k1.StreamReader(new ByteArrayInputStream(data, 0, 10000)), new k1.StreamWriter(out), 20000);
        byte[] all = out.toByteArray();
        // 48192 = 20000 from copyStream + 20000 from the first copyBytes + 8192 from the second,
        // whose 10000-byte source is shorter than the 20000 requested, so it stops after 8192
        // bytes.
        assertEquals(48192, all.length);
        // all[19999] and all[39999] are the marked last bytes of the two full copies, and
        // all[48191] is byte 8191 of the short copy, which is still 0.
        assertArrayEquals(new byte[]{9, 9, 0}, new byte[]{all[19999], all[39999], all[48191]});
    }

    @Test
    public void closeQuietlyAndCloseFd() {
        // An IOException from close is swallowed.
        closeQuietly(() -> {
            throw new IOException();
        });
        // An unchecked exception from close still reaches the caller.
        assertThrows(IllegalStateException.class, () -> closeQuietly(() -> {
            throw new IllegalStateException();
        }));
        // Closing a descriptor that was never opened must not throw.
        closeFd(new FileDescriptor());
    }

    @Test
    public void deleteFileRemovesOrThrows() throws IOException {
        File file = File.createTempFile("del", "");
        // Deleting an existing file succeeds and removes it.
        deleteFile(file);
        assertFalse(file.exists());
        // Reuses the path as a directory that is not empty, which File.delete can't remove, so
        // deleteFile has to report an IOException.
        file.mkdir();
        new File(file, "x").createNewFile();
        assertThrows(IOException.class, () -> deleteFile(file));
    }

    @Test
    public void sinkAndSourceOverLoopback() throws IOException {
        // Port 0 picks a free port, and a backlog of 1 is enough for the single connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket socket = new Socket(server.getInetAddress(), server.getLocalPort());
             Socket peer = server.accept()) {
            // openSink writes to the socket, and the peer end reads the byte.
            openSink(socket).write(7);
            assertEquals(7, peer.getInputStream().read());
            peer.getOutputStream().write(3);
            assertEquals(3, openSource(socket).read());
            // The peer sends nothing more, so the next read times out after 50 ms.
            socket.setSoTimeout(50);
            assertThrows(SocketTimeoutException.class, () -> openSource(socket).read());
            // A timed-out read through the source leaves the socket closed.
            assertTrue(socket.isClosed());
        }
    }

    @Test
    public void setAppLocaleAndOverride() {
        // Sets both the locale in the resources' configuration and a stored preference.
        setAppLocale(context, Locale.KOREA);
        assertEquals(Locale.KOREA, context.getResources().getConfiguration().locale);
        // The stored form is language and country joined by "$".
        assertEquals("ko$KR", f5.LocalePreferences.preferences.getString("KEY_LOCALE", null));
        // With -1 and 4, the configuration takes the locale Lookups.localeOf(4) gives,
        // Locale.JAPAN.
        applyLocaleOverride(context, -1, 4);
        assertEquals(v5.Lookups.localeOf(4), context.getResources().getConfiguration().locale);
        // With both arguments -1, the configuration goes back to Locale.getDefault().
        applyLocaleOverride(context, -1, -1);
        assertEquals(Locale.getDefault(), context.getResources().getConfiguration().locale);
    }

    @Test
    public void aliveDestroyedAndMissingEntry() {
        // A fragment tagged "added" is committed synchronously, so the lookups below can see it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(new Fragment(), "added").commitNow();
        // A ContextWrapper around a live activity counts as alive, and a tag with no fragment
        // counts as missing.
        assertTrue(isContextAlive(new ContextWrapper(activity)) && isMissingEntry(activity, "other"));
        assertFalse(isMissingEntry(activity, "added"));
        // After finish the activity is no longer alive, and no tag counts as missing, not even one
        // that was never added.
        activity.finish();
        assertFalse(isContextAlive(activity) || isMissingEntry(activity, "other"));
        // A destroyed activity behind a wrapper is not alive either.
        Activity destroyed = Robolectric.buildActivity(Activity.class).setup().destroy().get();
        assertFalse(isContextAlive(new ContextWrapper(destroyed)));
    }

    @Test
    public void themeResourceId() {
        // Resolves the theme attribute to a resource id and checks that id by its entry name.
        int id = getThemeResourceId(context, android.R.attr.activityOpenEnterAnimation);
        assertEquals("activity_open_enter", context.getResources().getResourceEntryName(id));
        // An attribute that yields no resource id here returns -1.
        assertEquals(-1, getThemeResourceId(context, android.R.attr.textColor));
    }

    @Test
    public void heifDimensions() throws IOException {
        // An 8x8 HEIC track rotated by 90 degrees.
        MediaFormat image = MediaFormat.createVideoFormat("image/heic", 8, 8);
        image.setInteger(MediaFormat.KEY_ROTATION, 90);
        // Adds a first track with an empty format, so the image track sits at index 1 and not at
        // 0.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("a"), new MediaFormat(), new byte[0]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource("a"), image, new byte[0]);
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource("a");
        pa.ImageMetadata metadata = new pa.ImageMetadata();
        // The decoded dimensions, 100x50, are the ones that end up in the result, not the track's
        // 8x8.
        metadata.decodedWidth = 100;
        metadata.decodedHeight = 50;
        readHeifDimensions(metadata, extractor);
        // Height 50 and width 100 come from the decoded fields, and rotation 90 comes from the
        // track.
        assertArrayEquals(new int[]{50, 100, 90}, new int[]{metadata.height, metadata.width, metadata.rotationDegrees});
        metadata.height = 7;
        readHeifDimensions(metadata, new MediaExtractor()); // no source: its calls throw
        // An extractor that fails leaves the metadata unchanged instead of throwing.
        assertEquals(7, metadata.height);
    }
}
