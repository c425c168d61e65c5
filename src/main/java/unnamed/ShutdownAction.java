/*
 * Wraps an integer kind; applying it to an executor service asks that service to shut down.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ShutdownAction {
    public int kind;

    public ShutdownAction(int kind) {
        this.kind = kind;
    }

    // Kind 14 shuts the service down once its queued tasks have run.
    public void accept(ExecutorService service) {
        service.shutdown();
    }
}
