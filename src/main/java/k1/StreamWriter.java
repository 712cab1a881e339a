/*
 * A thin delegate to an OutputStream's bulk write, passing the offset and length through
 * unchanged.
 */
package k1;

import java.io.IOException;
import java.io.OutputStream;

public class StreamWriter {
    private final OutputStream out;

    public StreamWriter(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
