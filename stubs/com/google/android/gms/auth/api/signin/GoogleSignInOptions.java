// Stand-in for the sign-in service's GoogleSignInOptions: only the members this project calls.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInOptions {
    /** Parses stored options text. */
    public static JSONObject b(String text) throws JSONException {
        return new JSONObject(text);
    }
}
