package h7;

import java.util.function.Function;
import z6.Stage;

/** A function object picked by kind: 23 gives a stage's canonical text. */
public class o0_2 implements Function<Object, CharSequence> {
    private final int kind;

    public o0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence apply(Object value) {
        if (kind == 23) {
            return ((Stage) value).h();
        }
        throw new IllegalStateException("kind " + kind);
    }
}
