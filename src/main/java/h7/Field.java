/*
 * An immutable wrapper of a parsed Path; Fields.of builds one from a name.
 */
package h7;

/** The field selectable over a path. */
public class Field implements Selectable {
    public final f7.Path path;

    public Field(f7.Path path) {
        this.path = path;
    }
}
