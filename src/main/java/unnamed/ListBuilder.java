package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    public ArrayList items;

    public ListBuilder(int expectedSize) {
        // expectedSize only sets the initial capacity; a negative value throws
        // IllegalArgumentException.
        this.items = new ArrayList(expectedSize);
    }

    public void addAll(List values) {
        this.items.addAll(values);
    }

    public FixedArrayList build() {
        // toArray and the clone inside copyOf both copy, so items added after build never show up
        // in lists already built.
        return FixedList.copyOf(this.items.toArray());
    }
}
