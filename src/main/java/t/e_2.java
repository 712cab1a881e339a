package t;

public class e_2 {
    /** Whether two enum ordinals are the same. */
    public static boolean b(int a, int b) {
        return a == b;
    }
}
