/*
 * A single-method callback that receives the model as an untyped Object.
 */
package consumer;

public interface IntArrayConsumer {
    void applyIndices(Object model);
}
