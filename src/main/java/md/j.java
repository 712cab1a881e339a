package md;

import android.util.Log;

public class j {
    public static void h(String message) {
        Log.w("j", message);
    }
}
