/*
 * Wraps Files.deleteIfExists, so a missing file is a no-op. A non-empty directory still throws.
 */
package d5;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FilesCompat {
    /** Deletes the file; a file already gone is no failure, one that can't be deleted throws. */
    public static void delete(File file) throws IOException {
        Files.deleteIfExists(file.toPath());
    }
}
