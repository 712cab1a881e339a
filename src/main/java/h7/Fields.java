/*
 * Parses the name with Path.fromString, so "a/b" becomes a two-segment field path.
 */
package h7;

public class Fields {
    /** The field selectable of a name. */
    public static Field of(String name) {
        return new Field(f7.Path.fromString(name));
    }
}
