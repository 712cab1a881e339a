/*
 * A Loader holding the UriFetcherFactory it was built with.
 */
package loader;

public class ContentUriLoader implements Loader {
    public final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
