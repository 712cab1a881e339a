/*
 * A checked exception whose message is "status " followed by the code, so status 7 gives "status
 * 7".
 */
package tasks;

/** A failure answered by a service, with its status code. */
public class StatusException extends Exception {
    public final int status;

    public StatusException(int status) {
        super("status " + status);
        this.status = status;
    }
}
