package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Gives an iterator over a map's entries; it holds the live map, not a copy.
 */
public final class HeaderEntries {
    public Map map;

    public HeaderEntries(Map map) {
        this.map = map;
    }

    public Iterator entryIterator() {
        return this.map.entrySet().iterator();
    }
}
