/*
 * An Executor that hands every task straight to a wrapped ExecutorService. The release action is
 * stored at construction, but execute never calls it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ClosableExecutor implements Executor {
    public ExecutorService delegate;
    public ShutdownAction releaser;

    public ClosableExecutor(ExecutorService delegate, ShutdownAction releaser) {
        this.delegate = delegate;
        this.releaser = releaser;
    }

    @Override
    public void execute(Runnable task) {
        this.delegate.execute(task);
    }
}
