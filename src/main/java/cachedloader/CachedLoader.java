/*
 * A Loader that only carries the LoaderCache it was built with.
 */
package cachedloader;

import cache.LoaderCache;

import loader.Loader;

public class CachedLoader implements Loader {
    public final LoaderCache cache;

    public CachedLoader(LoaderCache cache) {
        this.cache = cache;
    }
}
