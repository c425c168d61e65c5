/*
 * Declares no members, so every instance holds no data.
 */
package unnamed;

public final class Session {
}
