/*
 * Wraps a Class object in a final field.
 */
package runtime;

/** A reference to a value type. */
public class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }
}
