/*
 * Runnable that processes one timed entry for its owning scheduler at a captured timestamp, then
 * clears the owner's pending-task slot and the tracker's record of it.
 */
package unnamed;

public final class EntryProcessingTask implements Runnable {

    public final EntryScheduler owner;
    public final TimedEntry entry;
    public final long timestamp;

    public EntryProcessingTask(final EntryScheduler owner, final TimedEntry entry, final long timestamp) {
        this.owner = owner;
        this.entry = entry;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // Clearing happens only after processEntry returns; if it throws, both pending references
        // stay set.
        EntryScheduler.processEntry(this.owner, this.entry, false, this.timestamp);
        this.owner.pendingTask = null;
        this.owner.service.getTaskTracker().setPendingTask(null);
    }
}
