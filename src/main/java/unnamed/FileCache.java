package unnamed;

import java.io.File;

// A folder that holds one file a key.
public final class FileCache {
    public File directory;
    public ClockSource clock = new ClockSource();
    public CacheLogger logger = new CacheLogger();

    public FileCache(File directory) {
        this.directory = directory;
    }

    public File fileFor(String key) {
        return new File(this.directory, key);
    }
}
