/*
 * Static lookups: an app language id selects a locale from a fixed table. The first stage of a
 * pipeline gives its source type and, for a DOCUMENTS source, its document paths.
 */
package v5;

import c7.SourceType;
import java.util.Locale;
import z6.Pipeline;

public class Lookups {
    private static final Locale[] LANGUAGES = {Locale.US, Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE, Locale.KOREA, Locale.JAPAN, Locale.GERMANY, Locale.FRANCE};

    /** The locale of the app's language id. */
    public static Locale localeOf(int id) {
        // Ids are array indexes from 0 to 6, where 0 is Locale.US and 4 is Locale.JAPAN; any other
        // id throws ArrayIndexOutOfBoundsException.
        return LANGUAGES[id];
    }

    /** The kind of the pipeline's source (its first stage). */
    public static SourceType sourceType(Pipeline pipeline) {
        // Assumes at least one stage; an empty pipeline makes get(0) throw.
        return pipeline.stages().get(0).source;
    }

    /** The document paths of a DOCUMENTS source, else null. */
    public static String[] documentPaths(Pipeline pipeline) {
        // Returns the first stage's args array itself, not a copy.
        return sourceType(pipeline) == SourceType.DOCUMENTS ? pipeline.stages().get(0).args : null;
    }
}
