/*
 * Builds a Loader, given the caller's LoaderRegistry.
 */
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
