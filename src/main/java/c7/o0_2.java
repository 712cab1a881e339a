package c7;

import java.util.List;

/** A structured query. */
public class o0_2 {
    /** The cache key, null until first built. */
    public String a;
    public final List<c0_2> b;
    public final List<m_2> c;
    public final f7.m_2 d;
    /** The collection group, or null. */
    public final String e;
    /** The limit, -1 for none. */
    public final long f;
    public final d_2 g;
    public final d_2 h;

    public o0_2(f7.m_2 path, String group, List<m_2> filters, List<c0_2> orderings, long limit, d_2 lower, d_2 upper) {
        d = path;
        e = group;
        c = filters;
        b = orderings;
        f = limit;
        g = lower;
        h = upper;
    }

    /** Whether the query names exactly one document. */
    public boolean d() {
        return d.isDocument() && e == null && c.isEmpty();
    }
}
