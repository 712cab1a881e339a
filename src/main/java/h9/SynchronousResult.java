/*
 * An immutable holder for a value that is available at once.
 */
package h9;

/** A result known at once, holding its value. */
public class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }
}
