package f7;

import java.util.ArrayList;
import java.util.List;

/** A path of segments: a resource path, a document key or a field's path. */
public class m_2 {
    private final List<String> segments;

    private m_2(List<String> segments) {
        this.segments = segments;
    }

    /** The path of slash-separated text; empty segments are skipped. */
    public static m_2 p(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new m_2(segments);
    }

    /** Its canonical text. */
    public String h() {
        return String.join("/", segments);
    }

    /** Whether it is a document's path: collection/document pairs. */
    public boolean isDocument() {
        return !segments.isEmpty() && segments.size() % 2 == 0;
    }
}
