// Stand-in for the image library's check that picks which of an item's two sources is used.
package com.bumptech.glide;

import android.os.Build;

public class f_2 {
    /** Whether an item's own source is used: on Android 10 and up (scoped storage), not the alternate. */
    public static boolean u() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
