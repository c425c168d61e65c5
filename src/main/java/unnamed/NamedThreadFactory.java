/*
 * Each new thread gets the stored name and takes its daemon status and priority from the thread
 * that creates it. All threads from one factory therefore share the same name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public String name;
    public int kind;

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, this.name);
    }
}
