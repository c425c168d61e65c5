/*
 * An IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class IncompleteWriteException extends IOException {
    public IncompleteWriteException(String message) {
        super(message);
    }
}
