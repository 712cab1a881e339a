/*
 * Wraps a StructuredQuery as a query target. It satisfies CommonUtils' activity-result methods by
 * returning null from both, so only the query field carries meaning.
 */
package c7;

import android.content.Intent;

import app.common.CommonUtils;

import m1.FragmentActivity;

/** A query target built from a structured query. */
public class QueryTarget extends CommonUtils {
    public final StructuredQuery query;

    public QueryTarget(StructuredQuery query) {
        this.query = query;
    }

    // The activity-result contract is no job of a query target.
    @Override
    public Object parseResult(Intent data, int resultCode) {
        return null;
    }

    @Override
    public Intent createIntent(FragmentActivity activity, Object input) {
        return null;
    }
}
