/*
 * Turns a forbidden null into a NullPointerException, so reportNull never returns normally.
 */
package checks;

public final class Guards {
    /** A provider returned null where it must not. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
