package md;

import java.io.IOException;
import java.io.OutputStream;

/** Kind 1 (stream, t_2) writes to the socket's stream; kind 0 (t_2, b_2) guards another with the t_2. */
public class b_2 extends OutputStream {
    private final OutputStream out;
    private final t_2 timeout;

    public b_2(int kind, Object a, Object b) {
        out = (OutputStream) (kind == 1 ? a : b);
        timeout = kind == 0 ? (t_2) a : null;
    }

    @Override
    public void write(int b) throws IOException {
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
        try {
            out.flush();
        } catch (IOException e) {
            throw timeout == null ? e : timeout.failed(e);
        }
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
