/*
 * Each run resets the owner's tracker, calls owner.update with both flags false and the current
 * elapsed realtime, then records a second elapsed-realtime reading in the metrics.
 */
package unnamed;

public final class TimedUpdateTask extends DelayedTask {
    public final TrackerOwner owner;

    public TimedUpdateTask(TrackerOwner owner, TaskExecutor executor) {
        super(executor);
        this.owner = owner;
    }

    @Override
    public final void runOnce() {
        owner.tracker.reset();
        owner.update(false, false, owner.tracker.context.clock().elapsedRealtime());
        owner.tracker.context.metrics().record(owner.tracker.context.clock().elapsedRealtime());
    }
}
