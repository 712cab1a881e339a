/*
 * A callback that receives an integer error code.
 */
package listener;

public interface ErrorListener {
    void onError(int code);
}
