/*
 * Helper that always throws IllegalStateException for a case callers must not reach.
 */
package unnamed;

public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException("Unreachable case");
    }
}
