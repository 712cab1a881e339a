/*
 * Pairs the Future with its RequestOwner; RequestUtils.isComplete can test the Future without
 * blocking.
 */
package location;

import java.util.concurrent.Future;

/** A pending location request and the owner its errors are reported to. */
public class LocationRequestState {
    public final RequestOwner owner;
    public final Future<?> request;

    public LocationRequestState(RequestOwner owner, Future<?> request) {
        this.owner = owner;
        this.request = request;
    }
}
