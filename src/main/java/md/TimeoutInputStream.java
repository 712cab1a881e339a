/*
 * An InputStream wrapper with two modes. Kind 1 reads a raw stream with no timeout handling. Kind
 * 0 wraps another stream and passes every read failure to a SocketTimeout before rethrowing it.
 */
package md;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 1 (stream, SocketTimeout) reads the socket's stream; kind 0 (SocketTimeout,
 * TimeoutInputStream) guards another with the SocketTimeout.
 */
public class TimeoutInputStream extends InputStream {
    private final InputStream in;
    private final SocketTimeout timeout;

    public TimeoutInputStream(int kind, Object a, Object b) {
        in = (InputStream) (kind == 1 ? a : b);
        // Any kind other than 0 leaves timeout null, so failures are rethrown unchanged.
        timeout = kind == 0 ? (SocketTimeout) a : null;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // The byte is masked with 0xff so that a byte of -1 reads as 255 and can't be mistaken for
        // end of stream.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            return in.read(b, off, len);
        } catch (IOException e) {
            throw timeout == null ? e : timeout.failed(e);
        }
    }

    @Override
    public void close() throws IOException {
        // close is not routed through the timeout handler, so its failures propagate unchanged.
        in.close();
    }
}
