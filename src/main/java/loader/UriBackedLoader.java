/*
 * A Loader holding the UriFetcherSource it was built with.
 */
package loader;

public class UriBackedLoader implements Loader {
    public final UriFetcherSource source;

    public UriBackedLoader(UriFetcherSource source) {
        this.source = source;
    }
}
