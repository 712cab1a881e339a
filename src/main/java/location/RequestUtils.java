/*
 * Wraps Future.isDone, which never blocks waiting for the result.
 */
package location;

import java.util.concurrent.Future;

public final class RequestUtils {
    /** Whether the request has finished, with a result, a failure or a cancel. */
    public static boolean isComplete(Future<?> request) {
        return request.isDone();
    }
}
