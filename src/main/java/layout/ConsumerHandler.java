/*
 * The InvocationHandler behind a dynamic Consumer proxy, dispatching on the method name. accept
 * casts its argument to the TypeRef's class and hands it to the LayoutCallback, while equals,
 * hashCode and toString are answered here.
 */
package layout;

import functions.LayoutCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import runtime.TypeRef;

/** Behind a Consumer proxy: each accepted value, cast to the type, goes to the callback. */
public class ConsumerHandler implements InvocationHandler {
    private final TypeRef type;
    private final LayoutCallback callback;

    public ConsumerHandler(TypeRef type, LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // Class.cast throws ClassCastException for a value of another type, before the
                // callback runs.
                callback.invoke(type.type.cast(args[0]));
                return null;
            case "equals":
                // Identity-based equals and hashCode agree with each other, so the same proxy
                // object is found again in collections, for example when it is removed.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer for " + type.type.getName();
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }
}
