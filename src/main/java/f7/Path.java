/*
 * An immutable list of path segments built by splitting text on slashes. canonicalString rejoins
 * the segments, and isDocument tests for an even, non-empty segment count.
 */
package f7;

import java.util.ArrayList;
import java.util.List;

/** A path of segments: a resource path, a document key or a field's path. */
public class Path {
    private final List<String> segments;

    private Path(List<String> segments) {
        this.segments = segments;
    }

    /** The path of slash-separated text; empty segments are skipped. */
    public static Path fromString(String path) {
        List<String> segments = new ArrayList<>();
        // Example: "/a//b/" splits into "", "a", "", "b", of which only ["a","b"] are kept, so its
        // canonical text is "a/b".
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new Path(segments);
    }

    /** Its canonical text. */
    public String canonicalString() {
        return String.join("/", segments);
    }

    /** Whether it is a document's path: collection/document pairs. */
    public boolean isDocument() {
        // Example: rooms/r1, with 2 segments, is a document. rooms, with 1 segment, and an empty
        // path are not.
        return !segments.isEmpty() && segments.size() % 2 == 0;
    }
}
