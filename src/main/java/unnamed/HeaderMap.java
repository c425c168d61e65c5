package unnamed;

import java.util.LinkedHashMap;

// Request header names and their values, in the order they were put.
public final class HeaderMap extends LinkedHashMap<String, String> {
    public HeaderEntries cachedEntries;

    public HeaderEntries createEntries() {
        return new HeaderEntries(this);
    }
}
