/*
 * A marker interface with no methods; implementers are tagged by their type alone.
 */
package binding;

public interface MessengerBinding {
}
