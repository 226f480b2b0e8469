/*
 * Captures a scheduler and a delay so that a later run calls TaskScheduler.runScheduled with
 * exactly those two values.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final TaskScheduler target;

    public final long delay;

    public DelayedRunnable(final TaskScheduler target, final long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void run() {
        TaskScheduler.runScheduled(this.target, this.delay);
    }
}
