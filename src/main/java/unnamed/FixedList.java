/*
 * Wraps a shallow copy of the array, so later changes to the caller's array don't show in the
 * list.
 */
package unnamed;

public final class FixedList {
    public static FixedArrayList copyOf(Object[] values) {
        return new FixedArrayList(values.clone());
    }
}
