/*
 * Moves a file, replacing any file already at the target, and rethrows any IOException as the
 * checked FileMoveException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileOps {
    public static void move(File from, File to) throws FileMoveException {
        try {
            // Without REPLACE_EXISTING, an existing target would make the move fail.
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch(IOException e) {
            throw new FileMoveException(e);
        }
    }
}
