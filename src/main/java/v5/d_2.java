package v5;

import c7.d0_2;
import java.util.Locale;
import z6.Stage;
import z6.d1;

public class d_2 {
    private static final Locale[] LANGUAGES = {Locale.US, Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE, Locale.KOREA, Locale.JAPAN, Locale.GERMANY, Locale.FRANCE};

    /** The locale of the app's language id. */
    public static Locale u(int id) {
        return LANGUAGES[id];
    }

    /** The kind of the pipeline's source (its first stage). */
    public static d0_2 x(d1 pipeline) {
        return pipeline.b().get(0).source;
    }

    /** The document paths of a DOCUMENTS source, else null. */
    public static String[] w(d1 pipeline) {
        return x(pipeline) == d0_2.DOCUMENTS ? pipeline.b().get(0).args : null;
    }
}
