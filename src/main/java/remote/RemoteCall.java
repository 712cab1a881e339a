/*
 * Both parameters are typed Object, so implementations cast them to the client and completion
 * types they expect.
 */
package remote;

/** A call to a remote service: takes the connected client and the completion to answer. */
public interface RemoteCall {
    void accept(Object client, Object completion);
}
