/*
 * Wraps a single File, stored exactly as passed to the constructor.
 */
package unnamed;

import java.io.File;

public final class CachedFile {
    public File file;

    public CachedFile(File file) {
        this.file = file;
    }
}
