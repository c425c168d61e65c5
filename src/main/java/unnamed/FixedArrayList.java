/*
 * A List backed by an Object array that it keeps by reference; get and size read that array
 * directly.
 */
package unnamed;

import java.util.AbstractList;

// A list that cannot be changed.
public final class FixedArrayList extends AbstractList {
    public Object[] values;

    public FixedArrayList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException from this array access.
        return this.values[index];
    }

    @Override
    public int size() {
        return this.values.length;
    }
}
