/*
 * Checks two roles of ObjectHolder. In the first, holders built over one SessionController and a
 * PlayerKey share a session pool while each PlayerState counts only its own player's active
 * sessions. In the second, a holder built with a head and a tail node unlinks nodes from a doubly
 * linked ChunkNode list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SessionPoolTest {
    @Test
    public void playersShareThePoolWithTheirCountsApart() {
        // Both holders share this controller, which gives them one pool; each key is registered
        // with its own PlayerState, so the counts stay apart.
        SessionController controller = new SessionController();
        PlayerKey keyA = new PlayerKey();
        PlayerKey keyB = new PlayerKey();
        PlayerState stateA = new PlayerState();
        PlayerState stateB = new PlayerState();
        controller.playerStates.put(keyA, stateA);
        controller.playerStates.put(keyB, stateB);
        ObjectHolder playerA = new ObjectHolder(controller, keyA);
        ObjectHolder playerB = new ObjectHolder(controller, keyB);

        Session first = playerA.acquireSession();
        Session second = playerA.acquireSession();
        Session third = playerB.acquireSession();
        assertEquals(2, stateA.activeSessions);
        assertEquals(1, stateB.activeSessions);
        // The holder's count is pool-wide, not per player: the 2 sessions held by A plus the 1
        // held by B give 3.
        assertEquals(3, playerB.getSessionCount());

        playerB.releaseSession(third);
        assertEquals(0, stateB.activeSessions);
        // The session B has just released is handed back out rather than a new one being made, and
        // it is now counted for A.
        assertSame(third, playerA.acquireSession());
        assertEquals(3, stateA.activeSessions);

        SessionNode tail = new SessionNode();
        SessionNode middle = new SessionNode();
        middle.session = second;
        middle.next = tail;
        SessionNode head = new SessionNode();
        head.session = first;
        head.next = middle;
        // The release walks the chain from head to tail: the two sessions on it bring A from 3
        // down to 1, and the tail node, which has no session, changes nothing.
        playerA.onSessionsReleased(head);
        assertEquals(1, stateA.activeSessions);
        assertEquals(1, playerA.getSessionCount());

        // After clearAll, an acquire builds a new session instead of reusing first or second.
        playerA.clearAll();
        Session fresh = playerB.acquireSession();
        assertNotSame(first, fresh);
        assertNotSame(second, fresh);
    }

    @Test(expected = NullPointerException.class)
    public void aSessionAcquiredElsewhereIsNotReleasedHere() {
        SessionController controller = new SessionController();
        // Neither key is added to playerStates, so the expected NullPointerException may come from
        // this call or the next one; the test only requires that the sequence fails that way.
        Session session = new ObjectHolder(controller, new PlayerKey()).acquireSession();
        new ObjectHolder(controller, new PlayerKey()).releaseSession(session);
    }

    @Test
    public void unlinkingMovesTheEnds() {
        ChunkNode head = new ChunkNode();
        ChunkNode middle = new ChunkNode();
        ChunkNode tail = new ChunkNode();
        head.next = middle;
        middle.previous = head;
        middle.next = tail;
        tail.previous = middle;
        // The later assertions show that secondary holds the first node of the list and tertiary
        // the last.
        ObjectHolder list = new ObjectHolder(null, head, tail, 0);

        // Unlinking a middle node joins its two neighbours and clears its own links.
        list.unlink(middle);
        assertSame(tail, head.next);
        assertSame(head, tail.previous);
        assertNull(middle.next);
        // Unlinking the first node moves secondary to its successor and clears that node's
        // previous link; unlinking the last node then empties both ends.
        list.unlink(head);
        assertSame(tail, list.secondary);
        assertNull(tail.previous);
        list.unlink(tail);
        assertNull(list.secondary);
        assertNull(list.tertiary);
    }
}
