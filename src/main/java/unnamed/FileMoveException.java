/*
 * Checked exception that FileOps throws to wrap the cause of a failed move.
 */
package unnamed;

public final class FileMoveException extends Exception {
    public FileMoveException(Throwable cause) {
        super(cause);
    }
}
