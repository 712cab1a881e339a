/*
 * A process-wide store that reads sign-in entries from a private preferences file and guards each
 * read with one shared lock. getInstance creates the single instance lazily. loadDefaultAccount
 * chains two reads: it reads the default id first, then the entry stored under that id's prefixed
 * key.
 */
package app.plugins;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/** The sign-in entries (accounts and their options), kept in the app's preferences. */
public class SignInStore {
    private static SignInStore instance;
    /**
     * Public, so other code can hold the same lock that read takes.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStore(Context context) {
        preferences = context.getSharedPreferences("app.plugins.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStore getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so a short-lived activity
            // passed in is not held by the singleton.
            instance = new SignInStore(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored entry of the default account, or null when there is none. */
    public String loadDefaultAccount() {
        String id = read("defaultGoogleSignInAccount");
        // Example: a default id "a1" is looked up under "googleSignInAccount:a1". A missing id
        // returns null without a second read.
        return id == null ? null : read(prefixedKey("googleSignInAccount", id));
    }

    public String read(String key) {
        lock.lock();
        try {
            // Gives null when the key is absent.
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public static String prefixedKey(String prefix, String id) {
        return prefix + ":" + id;
    }
}
