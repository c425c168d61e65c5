/*
 * Unboxes a list of Integers into a new int array; a null element throws NullPointerException.
 */
package unnamed;

import java.util.List;

public final class IntArrays {
    public static int[] toArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for(int i = 0; i < array.length; ++i) {
            array[i] = values.get(i);
        }

        return array;
    }
}
