package loader;

/** What a LoaderFactory builds; the image library drives it. */
public interface Loader {
}
