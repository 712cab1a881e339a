package c7;

import android.content.Intent;
import app.common.CommonUtils;
import m1.a0_2;

/** A query target built from a structured query. */
public class r0_2 extends CommonUtils {
    public final o0_2 b;

    public r0_2(o0_2 b) {
        this.b = b;
    }

    // The activity-result contract is no job of a query target.
    @Override
    public Object parseResult(Intent data, int resultCode) {
        return null;
    }

    @Override
    public Intent createIntent(a0_2 activity, Object input) {
        return null;
    }
}
