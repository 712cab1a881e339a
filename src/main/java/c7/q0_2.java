package c7;

import android.content.Intent;
import app.common.CommonUtils;
import m1.a0_2;
import z6.d1;

/** A query target built from a pipeline. */
public class q0_2 extends CommonUtils {
    public final d1 b;

    public q0_2(d1 b) {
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
