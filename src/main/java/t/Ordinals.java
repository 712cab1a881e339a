/*
 * Compares two ints by value, as it does for enum ordinals.
 */
package t;

public class Ordinals {
    /** Whether two enum ordinals are the same. */
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
