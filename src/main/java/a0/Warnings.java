/*
 * Logs the message with the value's text appended right after it, with no separator, at warning
 * level on the Warnings logger.
 */
package a0;

import java.util.logging.Logger;

public class Warnings {
    /** Reports an unexpected value with a log line. */
    public static void warn(String message, Object value) {
        Logger.getLogger("Warnings").warning(message + value);
    }
}
