/*
 * Supplies a fresh input stream for a copy; opening may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Where a copy reads from; null when it has nothing to give.
public interface StreamSource {
    InputStream openStream() throws IOException;
}
