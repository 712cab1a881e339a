/*
 * Holds a sort direction and a field path, both immutable, with the direction kept as a bare int.
 */
package c7;

/** An ordering of a query: its direction (1 ascending, 2 descending) and its field. */
public class OrderBy {
    public final int direction;
    public final f7.Path field;

    public OrderBy(int direction, f7.Path field) {
        this.direction = direction;
        this.field = field;
    }
}
