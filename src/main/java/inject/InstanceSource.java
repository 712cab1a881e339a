/*
 * get returns an untyped Object, so each caller has to cast the result.
 */
package inject;

/** Supplies an instance (a Context, for the event database helper) when asked. */
public interface InstanceSource {
    Object get();
}
