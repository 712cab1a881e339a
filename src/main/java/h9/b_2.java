package h9;

/** A result known at once, holding its value. */
public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
