/*
 * A mutable holder of an ErrorListener, which is null until one is set.
 */
package location;

import listener.ErrorListener;

public class RequestOwner {
    public ErrorListener errorListener;
}
