/*
 * Supplies a signal task under job id 62. The scheduler is handed a step that reads the analytics
 * session data only when it runs and wraps that data in a session task.
 */
package unnamed;

public final class AsyncTaskProvider implements SignalProvider {
    public final Scheduler3 executor;
    public final Analytics dataSource;

    public AsyncTaskProvider(Scheduler3 executor, Analytics dataSource) {
        this.executor = executor;
        this.dataSource = dataSource;
    }

    @Override
    public final int getJobId() {
        return 62;
    }

    @Override
    public final ListenableTask provideTask() {
        return this.executor.submit(() -> new SessionTask(this.dataSource.getSessionData()));
    }
}
