package unnamed;

import java.io.IOException;

/**
 * Told on the looper that started the load how it ended. A failure is answered with what to do
 * next; errorCount counts this load's errors so far.
 */
public interface LoadListener {
    void onLoadCompleted(LoadTarget target);

    void onLoadCanceled(LoadTarget target);

    RetryAction onLoadError(LoadTarget target, IOException error, int errorCount);
}
