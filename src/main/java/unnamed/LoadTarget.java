package unnamed;

import java.io.IOException;

/**
 * Something that can be loaded, which may throw IOException, or cancelled.
 */
public interface LoadTarget {
    void load() throws IOException;

    void cancelLoad();
}
