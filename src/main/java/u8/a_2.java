package u8;

import java.io.IOException;

public class a_2 {
    /** Reports a failed deletion as an IOException, as d5.a_2 does from API 26. */
    public static void d(String message, Object file) throws IOException {
        throw new IOException(message + file);
    }
}
