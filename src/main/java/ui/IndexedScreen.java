/*
 * Holds an index array; applyIndices stores the caller's array itself, not a copy.
 */
package ui;

public class IndexedScreen {
    public int[] indices;

    public static void applyIndices(IndexedScreen screen, int[] indices) {
        screen.indices = indices;
    }
}
