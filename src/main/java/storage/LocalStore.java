/*
 * Holds one Context and a flag, both final and set only by the constructor.
 */
package storage;

import android.content.Context;

/** A store over one context. */
public class LocalStore {
    public final Context context;
    public final boolean flag;

    public LocalStore(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
