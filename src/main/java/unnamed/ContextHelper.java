/*
 * Returns the Executor that runs tasks on the context's main thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextHelper {
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
