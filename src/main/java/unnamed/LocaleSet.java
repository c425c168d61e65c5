/*
 * Holds a list of items, kept by reference from the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class LocaleSet {
    public ArrayList items;

    public LocaleSet(ArrayList items) {
        this.items = items;
    }
}
