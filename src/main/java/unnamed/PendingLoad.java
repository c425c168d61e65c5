package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * One load of a loader: the target runs on the loader's executor, and the outcome is handled on the
 * looper that started it.
 */
public final class PendingLoad extends Handler implements Runnable {
    private static final int MSG_START = 0;
    private static final int MSG_FINISH = 1;
    private static final int MSG_IO_ERROR = 2;
    public ObjectHolder loader;
    public LoadTarget target;
    public LoadListener listener;
    public int minRetryCount;
    public long startTimeMs;
    public IOException currentError;
    public int errorCount;
    private volatile boolean canceled;
    private volatile Thread executorThread;

    public PendingLoad(ObjectHolder loader, Looper looper, LoadTarget target, LoadListener listener, int minRetryCount, long startTimeMs) {
        super(looper);
        this.loader = loader;
        this.target = target;
        this.listener = listener;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Also called again for each retry, when a delayed start message arrives.
     */
    public void start() {
        ((Executor)this.loader.primary).execute(this);
    }

    public void cancel(boolean interrupt) {
        this.canceled = true;
        this.currentError = null;
        if(hasMessages(MSG_START)) {
            // A retry was waiting: it never starts, and the cancel is reported at once.
            removeMessages(MSG_START);
            sendEmptyMessage(MSG_FINISH);
            return;
        }

        // If nothing is pending, the target is told to stop, and if asked, the running thread is
        // interrupted. The finish or error message that follows is reported as a cancel.
        this.target.cancelLoad();
        Thread thread = this.executorThread;
        if(interrupt && thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void run() {
        // Recorded so that cancel can interrupt this thread; cleared again in finally.
        this.executorThread = Thread.currentThread();
        try {
            // A cancel that arrives before the task starts skips the load but still posts finish,
            // so the cancel gets reported.
            if(!this.canceled) {
                this.target.load();
            }

            sendEmptyMessage(MSG_FINISH);
        }
        catch(Exception e) {
            // Every exception reaches onLoadError as an IOException; other exceptions are wrapped.
            obtainMessage(MSG_IO_ERROR, e instanceof IOException ? e : new IOException(e)).sendToTarget();
        }
        finally {
            this.executorThread = null;
            // Clears any interrupt from cancel so it does not carry into the executor thread's
            // next task.
            Thread.interrupted();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what == MSG_START) {
            start();
            return;
        }

        // Cleared for every outcome; a retry below sets it back to this load.
        this.loader.secondary = null;
        // A cancel outranks whatever the message carries, so a load that finished or failed after
        // cancel is still reported as canceled.
        if(this.canceled) {
            this.listener.onLoadCanceled(this.target);
            return;
        }

        if(msg.what == MSG_FINISH) {
            this.listener.onLoadCompleted(this.target);
            return;
        }

        this.currentError = (IOException)msg.obj;
        ++this.errorCount;
        RetryAction action = this.listener.onLoadError(this.target, this.currentError, this.errorCount);
        // Type 3 stores the error in the loader, type 2 just stops, and any other type retries.
        if(action.type == 3) {
            this.loader.tertiary = this.currentError;
        }
        else if(action.type != 2) {
            this.loader.secondary = this;
            // With no delay set, the wait is errorCount minus one seconds, capped at 5. The first
            // error gives 0 ms, the third 2000 ms, and the sixth and later 5000 ms.
            long delayMs = action.retryDelayMs != -9223372036854775807L ? action.retryDelayMs : Math.min((this.errorCount - 1) * 1000, 5000);
            sendEmptyMessageDelayed(MSG_START, delayMs);
        }
    }
}
