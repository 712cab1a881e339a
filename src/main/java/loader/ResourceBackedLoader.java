/*
 * A Loader holding Resources together with a second Loader for URIs, both fixed at construction.
 */
package loader;

import android.content.res.Resources;

public class ResourceBackedLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceBackedLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
