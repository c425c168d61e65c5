package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * The players' shared pool of sessions, and each player's state.
 */
public final class SessionController {
    public Pool pool = new Pool();
    public HashMap playerStates = new HashMap();

    // Hands out sessions, reusing released ones; allocatedCount counts those handed out.
    public static final class Pool implements SessionPool {
        public ArrayDeque<Session> released = new ArrayDeque<>();
        public int allocatedCount;

        @Override
        public synchronized Session acquireSession() {
            ++this.allocatedCount;
            // push and poll both work at the head, so the most recently released session is reused
            // first. With none waiting, a new one is made.
            Session session = this.released.poll();
            return session != null ? session : new Session();
        }

        @Override
        public synchronized void releaseSession(Session session) {
            this.released.push(session);
            --this.allocatedCount;
        }

        // Releases the chain up to the first node without a session.
        @Override
        public synchronized void onSessionsReleased(SessionNode node) {
            // A node with a null session ends the walk, so any later nodes keep their sessions.
            // releaseSession re-enters the monitor this method already holds.
            for(; node != null && node.session != null; node = node.next) {
                releaseSession(node.session);
            }
        }

        // Drops the released sessions that wait for reuse.
        @Override
        public synchronized void clearAll() {
            // allocatedCount stays as it is, since it counts sessions still handed out.
            this.released.clear();
        }

        @Override
        public synchronized int getSessionCount() {
            return this.allocatedCount;
        }
    }
}
