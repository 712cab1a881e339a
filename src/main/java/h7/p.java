package h7;

public class p {
    /** The field selectable of a name. */
    public static s_2 h(String name) {
        return new s_2(f7.m_2.p(name));
    }
}
