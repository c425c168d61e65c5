/*
 * An Executor that posts each task to an Android Handler, so execute returns at once and the tasks
 * run in the order they were posted.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

// Runs each task on the handler's thread.
public final class HandlerExecutor implements Executor {
    public int kind;
    public Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        this.handler.post(task);
    }
}
