/*
 * An immutable holder of a single int kind value.
 */
package loader;

public class LoaderConfig {
    public final int kind;

    public LoaderConfig(int kind) {
        this.kind = kind;
    }
}
