package a0;

import java.util.logging.Logger;

public class o_2 {
    /** Reports an unexpected value with a log line. */
    public static void d(String message, Object value) {
        Logger.getLogger("o_2").warning(message + value);
    }
}
