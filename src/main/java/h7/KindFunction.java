/*
 * A Kotlin Function1 whose behavior is picked by an int kind. Kind 23 casts the argument to Stage
 * and returns its canonicalString; every other kind throws.
 */
package h7;

import kotlin.jvm.functions.Function1;

import z6.Stage;

/** A function object picked by kind: 23 gives a stage's canonical text. */
public class KindFunction implements Function1<Object, CharSequence> {
    private final int kind;

    public KindFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        if (kind == 23) {
            return ((Stage) value).canonicalString();
        }
        throw new IllegalStateException("kind " + kind);
    }
}
