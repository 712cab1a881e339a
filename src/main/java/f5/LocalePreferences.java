/*
 * Holds one static SharedPreferences reference shared across the process.
 */
package f5;

import android.content.SharedPreferences;

public class LocalePreferences {
    /** The preferences setAppLocale stores KEY_LOCALE in, opened on first use. */
    public static SharedPreferences preferences;
}
