/*
 * Holds one int field, activeSessions, which starts at zero.
 */
package unnamed;

public final class PlayerState {
    public int activeSessions;
}
