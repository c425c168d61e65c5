/*
 * Memberless class; any instance can serve as a monitor for synchronized blocks.
 */
package unnamed;

public final class LockObject {
}
