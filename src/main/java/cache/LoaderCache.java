/*
 * Holds only a fixed size value, which CachedLoader receives.
 */
package cache;

public class LoaderCache {
    public final int size;

    public LoaderCache(int size) {
        this.size = size;
    }
}
