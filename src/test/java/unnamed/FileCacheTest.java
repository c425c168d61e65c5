/*
 * Checks a cache entry held by an ObjectHolder made from a cache, a key and a temp file.
 * writeToFile copies a job's source stream into the temp file and closes the source. commitFile
 * moves that file to the cache's path for the key. A source with no stream fails before anything
 * is written, and a failed move raises FileMoveException and leaves the temp file in place.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by the test stream's close, to prove that writeToFile closes its source.
     */
    boolean sourceClosed;

    CopyJob job(byte[] bytes) {
        CopyJob job = new CopyJob();
        // A null byte array makes openStream return null, the case StreamSource allows when there
        // is nothing to give.
        job.source = () -> bytes == null ? null : new ByteArrayInputStream(bytes) {
            @Override
            public void close() {
                sourceClosed = true;
            }
        };
        return job;
    }

    @Test
    public void aWrittenFileIsCommittedToTheCache() throws Exception {
        FileCache cache = new FileCache(folder.newFolder("cache"));
        File temp = folder.newFile("download.tmp");
        byte[] bytes = "cached bytes".getBytes("UTF-8");
        ObjectHolder entry = new ObjectHolder(cache, "key", temp);
        entry.writeToFile(job(bytes), new FileMetadata());
        CachedFile cached = entry.commitFile(new FileMetadata());

        assertEquals(cache.fileFor("key"), cached.file);
        assertArrayEquals(bytes, Files.readAllBytes(cached.file.toPath()));
        // The committed file takes the temp file's place, so the temp file must be gone.
        assertFalse(temp.exists());
        assertTrue(sourceClosed);
    }

    @Test
    public void aSourceWithNoStreamFailsBeforeCopying() throws Exception {
        File temp = folder.newFile("download.tmp");
        try {
            new ObjectHolder(new FileCache(folder.getRoot()), "key", temp).writeToFile(job(null), new FileMetadata());
            throw new AssertionError("no failure");
        }
        catch(IllegalStateException e) {
            // Failing before the copy leaves the temp file at zero bytes.
            assertEquals(0, temp.length());
        }
    }

    @Test
    public void aFailedMoveThrowsFileMoveException() throws Exception {
        File temp = folder.newFile("download.tmp");
        // The cache directory named here is not created by the test, so moving into it fails.
        ObjectHolder entry = new ObjectHolder(new FileCache(new File(folder.getRoot(), "missing")), "key", temp);
        try {
            entry.commitFile(new FileMetadata());
            throw new AssertionError("no failure");
        }
        catch(Exception e) {
            assertTrue(e instanceof FileMoveException);
            assertTrue(temp.exists());
        }
    }
}
