package d5;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class a_2 {
    /** Deletes the file; a file already gone is no failure, one that can't be deleted throws. */
    public static void c(File file) throws IOException {
        Files.deleteIfExists(file.toPath());
    }
}
