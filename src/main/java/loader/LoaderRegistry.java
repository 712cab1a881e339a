/*
 * Returns a Loader for a pair of model class and data class.
 */
package loader;

/** The caller's registry of loaders. */
public interface LoaderRegistry {
    Loader build(Class<?> model, Class<?> data);
}
