package k1;

import java.io.IOException;
import java.io.OutputStream;

public class c_2 {
    private final OutputStream out;

    public c_2(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
