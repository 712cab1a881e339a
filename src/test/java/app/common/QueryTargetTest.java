/*
 * Tests cache-key building and single-document lookup for query targets and pipeline targets, and
 * the conversions done by toSelectable. A CommonUtils instance that is neither kind of target
 * checks that both operations throw NoWhenBranchMatchedException. The expected strings fix the
 * exact layout of the keys.
 */
package app.common;

import static c7.SourceType.COLLECTION;
import static c7.SourceType.DOCUMENTS;
import static f7.Path.fromString;
import static org.junit.Assert.*;

import android.content.Intent;
import c7.Bound;
import c7.Filter;
import c7.OrderBy;
import c7.PipelineTarget;
import c7.QueryTarget;
import c7.StructuredQuery;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import m1.FragmentActivity;
import org.junit.Test;
import z6.Pipeline;
import z6.Stage;

public class QueryTargetTest {
    /**
     * An anonymous CommonUtils that is neither a QueryTarget nor a PipelineTarget, used to reach
     * the branch that matches nothing.
     */
    private final CommonUtils other = new CommonUtils() {
        public Object parseResult(Intent data, int resultCode) {
            return null;
        }

        public Intent createIntent(FragmentActivity activity, Object input) {
            return null;
        }
    };

    private static QueryTarget query(String path, String group, List<Filter> filters) {
        // Builds a query with no ordering, limit -1 and no bounds.
        return new QueryTarget(new StructuredQuery(fromString(path), group, filters, List.of(), -1, null, null));
    }

    private static PipelineTarget pipeline(Stage source) {
        // Appends a limit stage after the given source stage.
        return new PipelineTarget(new Pipeline(source, new Stage("limit", null, "3")));
    }

    @Test
    public void buildCacheKey() {
        StructuredQuery q = new StructuredQuery(fromString("rooms"), "g", List.of(new Filter(fromString("a"), "==", 1)),
                List.of(new OrderBy(1, fromString("a")), new OrderBy(2, fromString("b"))), 5,
                new Bound(true, List.of(1, "x")), new Bound(true, List.of(2)));
        String key = new QueryTarget(q).buildCacheKey();
        // Key layout: the path, then "cg:" and the group, "f:" and the filters, "ob:" and the
        // order-bys (1 asc, 2 desc), "l:" and the limit, then the lower bound after "lb:b:" and
        // the upper bound after "ub:a:".
        assertEquals("rooms|cg:g|f:a==1|ob:aascbdesc|l:5|lb:b:1,x|ub:a:2", key);
        // A new target over the same query object returns the identical String, so the key is
        // cached on the query.
        assertSame(key, new QueryTarget(q).buildCacheKey());
        // The leading slash is dropped, and a null group and limit -1 are left out; empty filters
        // and order-bys still write "f:" and "ob:".
        assertEquals("rooms/r1|f:|ob:", query("/rooms/r1", null, List.of()).buildCacheKey());
        PipelineTarget target = pipeline(new Stage("documents", DOCUMENTS, "r/1", "r/2"));
        // A pipeline key joins the canonical string of each stage with "|".
        assertEquals("documents(r/1,r/2)|limit(3)", target.buildCacheKey());
        // Pipeline keys are rebuilt on every call.
        assertNotSame(target.buildCacheKey(), target.buildCacheKey());
        assertThrows(NoWhenBranchMatchedException.class, other::buildCacheKey);
    }

    @Test
    public void getFileRef() {
        // A documents source with a single path yields that path without its leading slash.
        assertEquals("r/1", pipeline(new Stage("documents", DOCUMENTS, "/r/1")).getFileRef().canonicalString());
        // A documents source with more than one path gives null.
        assertNull(pipeline(new Stage("documents", DOCUMENTS, "r/1", "r/2")).getFileRef());
        assertNull(pipeline(new Stage("collection", COLLECTION, "r/1")).getFileRef());
        QueryTarget doc = query("r/1", null, List.of());
        // A query on a document path with no group and no filters returns its own path object.
        assertSame(doc.query.path, doc.getFileRef());
        // A one-segment path, a collection group or any filter gives null.
        assertNull(query("r", null, List.of()).getFileRef());
        assertNull(query("r/1", "g", List.of()).getFileRef());
        assertNull(query("r/1", null, List.of(new Filter(fromString("a"), "==", 1))).getFileRef());
        assertThrows(NoWhenBranchMatchedException.class, other::getFileRef);
    }

    @Test
    public void toSelectable() {
        h7.Field field = new h7.Field(fromString("a"));
        // A Field is returned unchanged.
        assertSame(field, CommonUtils.toSelectable(field));
        // A String becomes a Field over that path.
        assertEquals("name", ((h7.Field) CommonUtils.toSelectable("name")).path.canonicalString());
        z6.FieldExpression expression = new z6.FieldExpression(fromString("x"));
        // A FieldExpression becomes a Field that shares its path object.
        assertSame(expression.path, ((h7.Field) CommonUtils.toSelectable(expression)).path);
        // Other types give null, but null itself throws NullPointerException.
        assertNull(CommonUtils.toSelectable(3));
        assertThrows(NullPointerException.class, () -> CommonUtils.toSelectable(null));
    }
}
