package c7;

/** An ordering: a is its direction (1 ascending, 2 descending), b its field. */
public class c0_2 {
    public final int a;
    public final f7.m_2 b;

    public c0_2(int a, f7.m_2 b) {
        this.a = a;
        this.b = b;
    }
}
