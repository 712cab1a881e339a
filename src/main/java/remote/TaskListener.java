/*
 * A marker interface that declares no methods.
 */
package remote;

public interface TaskListener {
}
