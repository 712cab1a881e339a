/*
 * A callback that receives the location result's callback object, untyped.
 */
package geoevents;

public interface ResultListener {
    void onLocationResult(Object callback);
}
