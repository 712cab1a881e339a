package ac;

import java.util.function.Function;

public class k_2 {
    /**
     * Joins each element's transformed text with the separator between, inside prefix and
     * postfix; a null prefix or postfix adds nothing. defaults is the mask of the arguments left
     * at their defaults: a defaulted prefix or postfix is that null, so nothing else reads it.
     */
    public static String a0(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function<Object, ? extends CharSequence> transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform.apply(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
