/*
 * Wraps a socket so that stream failures can be checked. A SocketTimeoutException closes the
 * socket, and the same exception is then returned for the caller to throw.
 */
package md;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** A socket's timeout (its SO_TIMEOUT): a call through it that times out closes the socket. */
public class SocketTimeout {
    private final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    /** Closes the socket when the failure is a timeout, and gives the failure back to rethrow. */
    IOException failed(IOException e) {
        if (e instanceof SocketTimeoutException) {
            try {
                // Closing here means later reads and writes on this socket fail at once instead of
                // waiting again.
                socket.close();
            } catch (IOException ignored) {
            }
        }
        // A failure while closing is ignored, so the original timeout is what surfaces.
        return e;
    }
}
