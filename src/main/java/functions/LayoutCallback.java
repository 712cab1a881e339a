/*
 * A callback that receives each layout value; ConsumerHandler forwards accepted values to it.
 */
package functions;

public interface LayoutCallback {
    void invoke(Object layout);
}
