/*
 * A base for tasks that record wall-clock and elapsed start times from their owner's clock when
 * constructed, then run execute unless the owner has stopped.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public final boolean logFailures;
    public final ThreadConfig owner;
    public final long startElapsedMillis;
    public final long startTimeMillis;

    public TimedRunnable(ThreadConfig threadConfig, boolean logFailures) {
        this.owner = threadConfig;
        this.startTimeMillis = threadConfig.clock.currentTimeMillis();
        this.startElapsedMillis = threadConfig.clock.elapsedRealtime();
        this.logFailures = logFailures;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (ThreadConfig.isStopped(this.owner)) {
            onFinished();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            // An exception is handed to the owner together with logFailures instead of leaving
            // run, and onFinished then runs just as on the stopped path.
            ThreadConfig.reportError(this.owner, e, false, this.logFailures);
            onFinished();
        }
    }

    public abstract void execute();

    public void onFinished() {
    }
}
