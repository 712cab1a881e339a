/*
 * An immutable record of a marker's string id.
 */
package mapevents;

public class MarkerEntry {
    public final String id;

    public MarkerEntry(String id) {
        this.id = id;
    }
}
