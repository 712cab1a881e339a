/*
 * Always throws; the message and the file's string form are joined with no separator, so "failed:
 * " and "/tmp/a" give "failed: /tmp/a".
 */
package u8;

import java.io.IOException;

public class Failures {
    /** Reports a failed deletion as an IOException, as FilesCompat.delete does from API 26. */
    public static void throwIOException(String message, Object file) throws IOException {
        throw new IOException(message + file);
    }
}
