/*
 * Holds the app-wide AppExecutors.singleExecutor; the Context constructor also queues a
 * ContextTask that receives this holder.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;
    public ResultListener listener;
    public boolean ready;

    public ExecutorHolder() {
        this.executor = AppExecutors.singleExecutor;
    }

    public ExecutorHolder(Context context) {
        ExecutorService executorService = AppExecutors.singleExecutor;
        this.executor = executorService;
        // The task runs later on the executor's thread and may start before the caller has set
        // listener, while ready is still false.
        executorService.execute(new ContextTask(this, context));
    }

    public final ExecutorService getExecutor() {
        return this.executor;
    }
}
