/*
 * Keeps a reflective remove method together with its component and the exact consumer that was
 * added, so that remove() passes that same object back.
 */
package layout;

import java.lang.reflect.Method;

/** Removes a listener from the component it was added to. */
public class Subscription {
    private final Method remove;
    private final Object component;
    private final Object consumer;

    public Subscription(Method remove, Object component, Object consumer) {
        this.remove = remove;
        this.component = component;
        this.consumer = consumer;
    }

    public void remove() throws ReflectiveOperationException {
        // A failure inside the remove method surfaces as InvocationTargetException, which is a
        // ReflectiveOperationException.
        remove.invoke(component, consumer);
    }
}
