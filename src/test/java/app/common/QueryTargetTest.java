package app.common;

import static c7.d0_2.COLLECTION;
import static c7.d0_2.DOCUMENTS;
import static f7.m_2.p;
import static org.junit.Assert.*;

import android.content.Intent;
import b8.l_2;
import c7.c0_2;
import c7.d_2;
import c7.m_2;
import c7.o0_2;
import c7.q0_2;
import c7.r0_2;
import java.util.List;
import m1.a0_2;
import org.junit.Test;
import z6.Stage;
import z6.d1;

public class QueryTargetTest {
    private final CommonUtils other = new CommonUtils() {
        public Object parseResult(Intent data, int resultCode) {
            return null;
        }

        public Intent createIntent(a0_2 activity, Object input) {
            return null;
        }
    };

    private static r0_2 query(String path, String group, List<m_2> filters) {
        return new r0_2(new o0_2(p(path), group, filters, List.of(), -1, null, null));
    }

    private static q0_2 pipeline(Stage source) {
        return new q0_2(new d1(source, new Stage("limit", null, "3")));
    }

    @Test
    public void buildCacheKey() {
        o0_2 q = new o0_2(p("rooms"), "g", List.of(new m_2(p("a"), "==", 1)),
                List.of(new c0_2(1, p("a")), new c0_2(2, p("b"))), 5,
                new d_2(true, List.of(1, "x")), new d_2(true, List.of(2)));
        String key = new r0_2(q).buildCacheKey();
        assertEquals("rooms|cg:g|f:a==1|ob:aascbdesc|l:5|lb:b:1,x|ub:a:2", key);
        assertSame(key, new r0_2(q).buildCacheKey());
        assertEquals("rooms/r1|f:|ob:", query("/rooms/r1", null, List.of()).buildCacheKey());
        q0_2 target = pipeline(new Stage("documents", DOCUMENTS, "r/1", "r/2"));
        assertEquals("documents(r/1,r/2)|limit(3)", target.buildCacheKey());
        assertNotSame(target.buildCacheKey(), target.buildCacheKey());
        assertThrows(l_2.class, other::buildCacheKey);
    }

    @Test
    public void getFileRef() {
        assertEquals("r/1", pipeline(new Stage("documents", DOCUMENTS, "/r/1")).getFileRef().h());
        assertNull(pipeline(new Stage("documents", DOCUMENTS, "r/1", "r/2")).getFileRef());
        assertNull(pipeline(new Stage("collection", COLLECTION, "r/1")).getFileRef());
        r0_2 doc = query("r/1", null, List.of());
        assertSame(doc.b.d, doc.getFileRef());
        assertNull(query("r", null, List.of()).getFileRef());
        assertNull(query("r/1", "g", List.of()).getFileRef());
        assertNull(query("r/1", null, List.of(new m_2(p("a"), "==", 1))).getFileRef());
        assertThrows(l_2.class, other::getFileRef);
    }

    @Test
    public void toSelectable() {
        h7.s_2 field = new h7.s_2(p("a"));
        assertSame(field, CommonUtils.toSelectable(field));
        assertEquals("name", ((h7.s_2) CommonUtils.toSelectable("name")).a.h());
        z6.s_2 expression = new z6.s_2(p("x"));
        assertSame(expression.a, ((h7.s_2) CommonUtils.toSelectable(expression)).a);
        assertNull(CommonUtils.toSelectable(3));
        assertThrows(NullPointerException.class, () -> CommonUtils.toSelectable(null));
    }
}
