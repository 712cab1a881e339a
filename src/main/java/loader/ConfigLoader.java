/*
 * A Loader carrying an int mode and a LoaderConfig, both fixed at construction.
 */
package loader;

public class ConfigLoader implements Loader {
    public final int mode;
    public final LoaderConfig config;

    public ConfigLoader(int mode, LoaderConfig config) {
        this.mode = mode;
        this.config = config;
    }
}
