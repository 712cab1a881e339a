package h7;

/** The field selectable over path a. */
public class s_2 implements n0_2 {
    public final f7.m_2 a;

    public s_2(f7.m_2 a) {
        this.a = a;
    }
}
