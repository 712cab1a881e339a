/*
 * Holds one end of a query range and renders its position values as comma-separated text.
 */
package c7;

import java.util.List;

/** A bound of a query: whether it is inclusive, and its position, the values at the bound. */
public class Bound {
    public final boolean inclusive;
    private final List<?> position;

    public Bound(boolean inclusive, List<?> position) {
        this.inclusive = inclusive;
        this.position = position;
    }

    public String positionString() {
        StringBuilder sb = new StringBuilder();
        for (Object value : position) {
            // The comma is skipped while the builder is still empty, so a position of [1, "a"]
            // renders as "1,a".
            sb.append(sb.length() == 0 ? "" : ",").append(value);
        }
        return sb.toString();
    }
}
