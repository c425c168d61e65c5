/*
 * A singly linked node pairing one session with the next node in a chain.
 */
package unnamed;

public final class SessionNode {
    public Session session;
    public SessionNode next;
}
