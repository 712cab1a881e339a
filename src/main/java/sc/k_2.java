package sc;

public class k_2 {
    /** Whether text contains part. */
    public static boolean Q(String text, String part) {
        return text.contains(part);
    }
}
