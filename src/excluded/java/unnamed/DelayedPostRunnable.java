/*
 * Runnable that carries a start and an end time. When run, it submits a DelayedPostCallback
 * wrapping itself to the worker of owner.host.service.
 */
package unnamed;

public final class DelayedPostRunnable implements Runnable {
    public final long endTime;
    public final DelayedTimer owner;
    public final long startTime;

    public DelayedPostRunnable(DelayedTimer delayedTimer, long j, long j2) {
        this.owner = delayedTimer;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void run() {
        this.owner.host.service.getWorker().submit(new DelayedPostCallback(this));
    }
}
