/*
 * Static helpers that throw NullPointerException or IllegalArgumentException with a given message,
 * plus a Function that maps any object to the simple name of its class.
 */
package unnamed;

import java.util.function.Function;

public final class CommonOps implements Function {
    public int kind;

    public CommonOps(int kind) {
        this.kind = kind;
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // Kind 26 names an object by its class's simple name.
    @Override
    public Object apply(Object value) {
        // A null value throws NullPointerException here, because getClass is called on it.
        return value.getClass().getSimpleName();
    }
}
