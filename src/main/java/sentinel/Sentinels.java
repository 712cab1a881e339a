/*
 * A shared marker that callers compare by identity, since every Symbol is a distinct object.
 */
package sentinel;

import symbols.Symbol;

public final class Sentinels {
    /** Stands for null where null itself can't be stored or compared. */
    public static final Symbol NULL = new Symbol();
}
