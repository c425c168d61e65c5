package unnamed;

import java.util.concurrent.ThreadFactory;

// Daemon threads, so that the cleaner never keeps the process alive.
public final class DaemonThreadFactory implements ThreadFactory {
    public int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    }
}
