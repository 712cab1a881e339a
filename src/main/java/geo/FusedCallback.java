/*
 * Pairs a FusedClient with its LocationOptions. FusedClient creates it in its own constructor,
 * passing itself in.
 */
package geo;

/** The location callback of a FusedClient: its results go to ComponentHolder.onLocationResult. */
public class FusedCallback {
    public final FusedClient client;
    public final LocationOptions options;

    public FusedCallback(FusedClient client, LocationOptions options) {
        this.client = client;
        this.options = options;
    }
}
