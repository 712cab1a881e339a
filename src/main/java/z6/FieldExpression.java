/*
 * Wraps one f7.Path; toSelectable turns it into a Field over the same path object.
 */
package z6;

/** A field expression over its path. */
public class FieldExpression {
    public final f7.Path path;

    public FieldExpression(f7.Path path) {
        this.path = path;
    }
}
