/*
 * Contract for acquiring, releasing, clearing and counting pooled sessions, including linked
 * chains of them.
 */
package unnamed;

public interface SessionPool {
    Session acquireSession();

    void releaseSession(Session session);

    void onSessionsReleased(SessionNode node);

    void clearAll();

    int getSessionCount();
}
