package md;

import java.io.IOException;
import java.io.InputStream;

/** Kind 1 (stream, t_2) reads the socket's stream; kind 0 (t_2, c_2) guards another with the t_2. */
public class c_2 extends InputStream {
    private final InputStream in;
    private final t_2 timeout;

    public c_2(int kind, Object a, Object b) {
        in = (InputStream) (kind == 1 ? a : b);
        timeout = kind == 0 ? (t_2) a : null;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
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
        in.close();
    }
}
