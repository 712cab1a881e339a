/*
 * A callback that receives an integer error code.
 */
package geoerrors;

public interface ErrorCallback {
    void onError(int code);
}
