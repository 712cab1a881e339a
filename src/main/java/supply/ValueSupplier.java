/*
 * An interface with no methods, used only as a type.
 */
package supply;

public interface ValueSupplier {
}
