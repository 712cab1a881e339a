package z6;

/** A field expression over its path a. */
public class s_2 {
    public final f7.m_2 a;

    public s_2(f7.m_2 a) {
        this.a = a;
    }
}
