package c7;

import java.util.List;

/** A bound of a query: a is its before/inclusive flag, its position the values at the bound. */
public class d_2 {
    public final boolean a;
    private final List<?> position;

    public d_2(boolean a, List<?> position) {
        this.a = a;
        this.position = position;
    }

    public String b() {
        StringBuilder sb = new StringBuilder();
        for (Object value : position) {
            sb.append(sb.length() == 0 ? "" : ",").append(value);
        }
        return sb.toString();
    }
}
