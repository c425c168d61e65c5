/*
 * Exercises a loader held by an ObjectHolder. Loads run on a worker thread named after the loader,
 * results arrive on the main looper, errors ask the listener for a retry action, and release shuts
 * the worker down. Target scripts how many loads fail, Listener scripts the action for each error
 * count, and every callback appends to one shared event list that the tests read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    ObjectHolder loader = new ObjectHolder("test");
    /**
     * Appended to from the worker thread while the test thread reads it, hence a thread-safe list.
     */
    List<String> events = new CopyOnWriteArrayList<>();

    class Target implements LoadTarget {
        int failures;

        public void load() throws IOException {
            events.add("load on " + Thread.currentThread().getName());
            // Post-decrement: with failures 2, the first load throws "failure 1", the second
            // throws "failure 0" and the third succeeds.
            if(failures-- > 0) {
                throw new IOException("failure " + failures);
            }
        }

        public void cancelLoad() {
            events.add("cancelLoad");
        }
    }

    class Listener implements LoadListener {
        RetryAction[] actions;

        Listener(RetryAction... actions) {
            this.actions = actions;
        }

        public void onLoadCompleted(LoadTarget target) {
            events.add("completed");
        }

        public void onLoadCanceled(LoadTarget target) {
            events.add("canceled");
        }

        public RetryAction onLoadError(LoadTarget target, IOException error, int errorCount) {
            events.add("error " + errorCount);
            // Error counts start at 1, so the nth error gets the nth scripted action; a count past
            // the array throws.
            return actions[errorCount - 1];
        }
    }

    /**
     * Polls for up to 500 rounds of 10 ms, idling the main looper each round so posted callbacks
     * run, then fails with the events as the message.
     */
    void await(BooleanSupplier condition) throws InterruptedException {
        for(int i = 0; i < 500 && !condition.getAsBoolean(); ++i) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(events.toString(), condition.getAsBoolean());
    }

    /**
     * maybeThrowError must throw, and the thrown message must match.
     */
    static void assertThrows(ObjectHolder loader, String message) {
        try {
            loader.maybeThrowError();
            throw new AssertionError("no error");
        }
        catch(Exception e) {
            assertEquals(message, e.getMessage());
        }
    }

    @After
    public void release() {
        // Releasing with no callback shuts the worker down after every test.
        loader.replace(null);
    }

    @Test
    public void aLoadRunsOnTheWorkerAndCompletesOnTheLooper() throws Exception {
        loader.startLoading(new Target(), new Listener(), 0);
        // The load is pending as soon as it starts, before the worker runs it.
        assertTrue(loader.hasPendingLoad());
        await(() -> events.contains("completed"));

        // The load ran on the worker thread, whose name ends with the loader's name.
        assertEquals("load on ExoPlayer:Loader:test", events.get(0));
        assertFalse(loader.hasPendingLoad());
        Thread[] releasedOn = new Thread[1];
        // Release runs the callback on the worker rather than the test thread, then the worker's
        // executor is shut down.
        loader.replace(() -> releasedOn[0] = Thread.currentThread());
        await(() -> releasedOn[0] != null);
        assertNotEquals(Thread.currentThread(), releasedOn[0]);
        assertTrue(((ClosableExecutor)loader.primary).delegate.isShutdown());
    }

    @Test
    public void aFailedLoadIsRetriedAndItsErrorThrownPastTheMinimum() throws Exception {
        Target target = new Target();
        target.failures = 2;
        // The first error's action delays 60000 ms, the second error uses defaultConfig, and the
        // minimum passed is 1.
        loader.startLoading(target, new Listener(new RetryAction(0, 60000, false), ObjectHolder.defaultConfig), 1);
        await(() -> events.contains("error 1"));
        // One error does not exceed the minimum of 1, so nothing is thrown yet.
        loader.maybeThrowError();

        // Advancing the looper one minute lets the delayed retry run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        await(() -> events.contains("error 2"));
        // The second error passes the minimum, so its message is thrown while the load still waits
        // to retry.
        assertThrows(loader, "failure 0");
        assertTrue(loader.hasPendingLoad());

        // defaultConfig's retry falls due within this second; the third attempt succeeds and
        // clears the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> events.contains("completed"));
        assertFalse(loader.hasPendingLoad());
        assertFalse(loader.hasError());
    }

    @Test
    public void aStoppedLoadEndsAndAFatalOneIsKept() throws Exception {
        Target target = new Target();
        target.failures = 2;
        // lowPriorityConfig ends the load after its first error without keeping that error, so
        // nothing is thrown.
        loader.startLoading(target, new Listener(ObjectHolder.lowPriorityConfig), 0);
        await(() -> events.contains("error 1"));
        assertFalse(loader.hasPendingLoad());
        loader.maybeThrowError();

        // Restarting resets the error count to 1; highPriorityConfig keeps that error as fatal and
        // ends the load despite the minimum of 5.
        loader.startLoading(target, new Listener(ObjectHolder.highPriorityConfig), 5);
        // Four events: a load and error 1, twice over.
        await(() -> events.size() == 4);
        assertFalse(loader.hasPendingLoad());
        assertTrue(loader.hasError());
        assertThrows(loader, "failure 0");
    }

    @Test
    public void aLoadWaitingForItsRetryIsCanceled() throws Exception {
        Target target = new Target();
        target.failures = 1;
        loader.startLoading(target, new Listener(new RetryAction(0, 60000, false)), 0);
        await(() -> events.contains("error 1"));
        // Canceled while the load waits out its retry delay.
        loader.cancelLoading();
        await(() -> events.contains("canceled"));

        assertFalse(loader.hasPendingLoad());
        // Only load, error 1 and canceled: no load was running, so the target's cancelLoad was not
        // called and the retry never ran.
        assertEquals(3, events.size());
    }
}
