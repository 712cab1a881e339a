/*
 * Tests ComponentHolder and TaggedHolder in loading roles: the kind number picks which loader
 * build returns, and createFetcher works over a ContentResolver. Three more roles are covered:
 * resetting a buffer's position, reading big-endian values from a ByteBuffer, and pooling entries.
 * The registry answers only the Uri to ParcelFileDescriptor pair, so a loader that takes its URI
 * loader from the registry can be checked by identity.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.plugins.ComponentHolder;

import cachedloader.CachedLoader;

import com.bumptech.glide.load.data.a_2;
import com.bumptech.glide.load.data.n_2;

import header.EndOfStreamException;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

import loader.ConfigLoader;
import loader.ContentUriLoader;
import loader.Loader;
import loader.LoaderRegistry;
import loader.ResourceBackedLoader;
import loader.UriBackedLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.PooledEntry;

@RunWith(RobolectricTestRunner.class)
public class LoaderAndReaderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void buildPicksLoaderByKind() {
        Loader pfd = new Loader() {};
        // Any other pair gets null.
        LoaderRegistry registry = (m, d) -> m == Uri.class && d == ParcelFileDescriptor.class ? pfd : null;
        ComponentHolder seven = new ComponentHolder(7);
        // ComponentHolder kind 7 builds a ConfigLoader in mode 1, whose config is the holder's own
        // target.
        ConfigLoader config = (ConfigLoader) seven.build(registry);
        assertEquals(1, config.mode);
        assertSame(seven.target, config.config);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Kind 8 over Resources keeps those resources and the URI loader the registry gives for
        // Uri to ParcelFileDescriptor.
        ResourceBackedLoader backed = (ResourceBackedLoader) new ComponentHolder(8, res).build(registry);
        assertSame(res, backed.resources);
        assertSame(pfd, backed.uriLoader);
        ComponentHolder other = new ComponentHolder(0, resolver);
        // Other kinds build a UriBackedLoader whose source is the holder itself.
        assertSame(other, ((UriBackedLoader) other.build(registry)).source);
        TaggedHolder content = new TaggedHolder(7, resolver);
        // Kind numbers mean different things on the two classes. On TaggedHolder, kind 7 gives a
        // ContentUriLoader with the holder as factory, and kind 9 a CachedLoader sharing the
        // holder's value as its cache.
        assertSame(content, ((ContentUriLoader) content.build(registry)).factory);
        TaggedHolder cached = new TaggedHolder(9);
        assertSame(cached.value, ((CachedLoader) cached.build(registry)).cache);
    }

    @Test
    public void createFetcherOverResolver() {
        Uri uri = Uri.parse("content://media/1");
        // The two holder classes give different fetcher types, each keeping the exact Uri and
        // resolver instances passed in.
        a_2 a = (a_2) new ComponentHolder(0, resolver).createFetcher(uri);
        assertSame(uri, a.uri);
        assertSame(resolver, a.resolver);
        n_2 n = (n_2) new TaggedHolder(0, resolver).createFetcher(uri);
        assertSame(uri, n.uri);
        assertSame(resolver, n.resolver);
    }

    @Test
    public void rewinderRewindsSameBuffer() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ComponentHolder holder = new ComponentHolder(0, buffer);
        // The position is moved off zero so a reset back to 0 can be seen.
        buffer.position(3);
        assertSame(buffer, holder.e());
        assertEquals(0, buffer.position());
        holder.b();
    }

    @Test
    public void byteReader() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {-1, 0x12, 0x34, 1, 2, 3, 4, 5});
        TaggedHolder reader = new TaggedHolder(buffer);
        // The byte -1 reads back as 255 because it is returned unsigned.
        assertEquals(255, reader.readUnsignedByte());
        // Two bytes form a short, high byte first: 0x12 then 0x34 gives 0x1234.
        assertEquals(0x1234, reader.readUnsignedShort());
        // Only five bytes remain, so asking to skip 9 skips and returns 5.
        assertEquals(5, reader.skip(9));
        byte[] out = new byte[4];
        // At the end, readBytes returns -1, while readUnsignedByte throws.
        assertEquals(-1, reader.readBytes(4, out));
        assertThrows(EndOfStreamException.class, reader::readUnsignedByte);
        buffer.position(5);
        // Starting at position 5, three bytes remain. readBytes copies 3, 4 and 5, returns 3, and
        // leaves out[3] at 0.
        assertEquals(3, reader.readBytes(4, out));
        assertArrayEquals(new byte[] {3, 4, 5, 0}, out);
        buffer.position(7);
        assertThrows(EndOfStreamException.class, reader::readUnsignedShort);
        // Starting at 7, a short needs two bytes but one is left. The read throws after using up
        // that lone byte.
        assertEquals(0, buffer.remaining());
    }

    @Test
    public void poolReusesWaitingEntry() {
        // Kind 29 keeps an ArrayDeque of waiting entries; with none waiting, obtain makes a new
        // entry tied to this pool.
        TaggedHolder pool = new TaggedHolder(29);
        PooledEntry made = pool.obtain(1, String.class);
        assertSame(pool, made.pool);
        ((ArrayDeque<PooledEntry>) pool.value).offer(made);
        // An entry offered back is reused by the next obtain, which overwrites its size and data
        // class.
        assertSame(made, pool.obtain(2, Integer.class));
        assertEquals(2, made.size);
        assertSame(Integer.class, made.dataClass);
    }
}
