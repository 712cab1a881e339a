/*
 * A marker interface that declares no methods.
 */
package success;

public interface SuccessListener {
}
