/*
 * A callback handed an untyped uri object to handle.
 */
package fragment;

public interface FragmentCallback {
    void handleUri(Object uri);
}
