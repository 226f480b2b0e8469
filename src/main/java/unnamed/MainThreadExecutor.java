/*
 * Runs each submitted task on the main thread by posting it to a handler on the main Looper.
 * execute returns without waiting for the task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new MainThreadHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }

}
