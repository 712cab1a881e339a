/*
 * Wraps an AtomicReference so that null can be held as a distinct sentinel object. The constructor
 * and get translate between null and Sentinels.NULL, while compareAndSet passes values through
 * unchanged.
 */
package atomic;

import java.util.concurrent.atomic.AtomicReference;

import sentinel.Sentinels;

/** An atomic reference that keeps null as Sentinels.NULL; get() gives it back as null. */
public class AtomicCell {
    private final AtomicReference<Object> ref;

    public AtomicCell(Object value) {
        ref = new AtomicReference<>(value == null ? Sentinels.NULL : value);
    }

    public Object get() {
        Object value = ref.get();
        return value == Sentinels.NULL ? null : value;
    }

    /** Compares by identity; callers pass null as Sentinels.NULL. */
    public boolean compareAndSet(Object expected, Object next) {
        // The comparison is by identity, so expected must be the exact stored object. A null
        // expectation never matches a stored sentinel.
        return ref.compareAndSet(expected, next);
    }
}
