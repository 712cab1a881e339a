/*
 * A pool key bound for good to one TaggedHolder; size and dataClass stay mutable so that the same
 * entry can be reused.
 */
package pool;

import app.wrapper.TaggedHolder;

/** A pool key; set anew by TaggedHolder.obtain each time it is handed out. */
public class PooledEntry {
    public final TaggedHolder pool;
    public int size;
    public Class dataClass;

    public PooledEntry(TaggedHolder pool) {
        this.pool = pool;
    }
}
