/*
 * Throws IllegalStateException or IllegalArgumentException when the condition is false. The
 * message comes first in both signatures.
 */
package check;

public final class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }
}
