/*
 * Wraps a Pipeline as a query target. It satisfies CommonUtils' activity-result methods by
 * returning null from both, so only the pipeline field carries meaning.
 */
package c7;

import android.content.Intent;

import app.common.CommonUtils;

import m1.FragmentActivity;

import z6.Pipeline;

/** A query target built from a pipeline. */
public class PipelineTarget extends CommonUtils {
    public final Pipeline pipeline;

    public PipelineTarget(Pipeline pipeline) {
        this.pipeline = pipeline;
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
