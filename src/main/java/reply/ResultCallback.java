/*
 * A reply interface with a success path that carries a result and an error path that carries a
 * code, a message and details.
 */
package reply;

/** The reply a caller hands in. */
public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);
}
