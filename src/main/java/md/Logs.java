/*
 * Writes a warning to the Android log under the fixed tag Logs.
 */
package md;

import android.util.Log;

public class Logs {
    public static void warn(String message) {
        Log.w("Logs", message);
    }
}
