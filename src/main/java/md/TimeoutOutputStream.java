/*
 * An OutputStream wrapper with two modes. Kind 1 writes to a raw stream with no timeout handling.
 * Kind 0 wraps another stream and passes every write or flush failure to a SocketTimeout, which
 * may close the socket, before rethrowing it.
 */
package md;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Kind 1 (stream, SocketTimeout) writes to the socket's stream; kind 0 (SocketTimeout,
 * TimeoutOutputStream) guards another with the SocketTimeout.
 */
public class TimeoutOutputStream extends OutputStream {
    private final OutputStream out;
    private final SocketTimeout timeout;

    public TimeoutOutputStream(int kind, Object a, Object b) {
        out = (OutputStream) (kind == 1 ? a : b);
        // Any kind other than 0 leaves timeout null, so failures are rethrown unchanged.
        timeout = kind == 0 ? (SocketTimeout) a : null;
    }

    @Override
    public void write(int b) throws IOException {
        // The cast keeps only the low 8 bits, as OutputStream.write(int) requires, so 0x1FF is
        // written as 0xFF.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            out.write(b, off, len);
        } catch (IOException e) {
            throw timeout == null ? e : timeout.failed(e);
        }
    }

    @Override
    public void flush() throws IOException {
        // A flush can also block on the socket, so its failures get the same timeout handling as
        // writes.
        try {
            out.flush();
        } catch (IOException e) {
            throw timeout == null ? e : timeout.failed(e);
        }
    }

    @Override
    public void close() throws IOException {
        // close is not routed through the timeout handler, so its failures propagate unchanged.
        out.close();
    }
}
