package f5;

import android.content.SharedPreferences;

public class f_2 {
    /** The preferences setAppLocale stores KEY_LOCALE in, opened on first use. */
    public static SharedPreferences d;
}
