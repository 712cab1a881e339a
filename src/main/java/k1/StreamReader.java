/*
 * A thin delegate to an InputStream's bulk read, which returns -1 at end of stream.
 */
package k1;

import java.io.IOException;
import java.io.InputStream;

public class StreamReader {
    private final InputStream in;

    public StreamReader(InputStream in) {
        this.in = in;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }
}
