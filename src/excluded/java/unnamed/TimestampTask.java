/*
 * Captures an owner, tag and timestamp at construction and passes them to TimestampTracker.record
 * when run, so the recorded timestamp is the captured one, not the time of the run.
 */
package unnamed;

public final class TimestampTask implements Runnable {
    public final TimestampTracker owner;
    public final String tag;
    public final long timestamp;

    public TimestampTask(TimestampTracker owner, String tag, long j) {
        this.owner = owner;
        this.tag = tag;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimestampTracker.record(this.owner, this.tag, this.timestamp);
    }
}
