/*
 * Creates a Glide data fetcher for the given Uri.
 */
package loader;

import android.net.Uri;

public interface UriFetcherSource {
    com.bumptech.glide.load.data.e_2 createFetcher(Uri uri);
}
