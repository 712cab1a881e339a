/*
 * Holds a primary and an alternate source in public fields that the constructor sets and anyone
 * may reassign.
 */
package media;

/** An item with two sources; one of them is used. */
public class MediaItem {
    public Object source;
    public Object alternateSource;

    public MediaItem(Object source, Object alternateSource) {
        this.source = source;
        this.alternateSource = alternateSource;
    }
}
