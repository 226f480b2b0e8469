/*
 * Tracks frame timing from a stream of timestamps using two TimestampQueue objects. Pushes go to
 * the current queue. While that queue is out of sync, a pending queue is seeded from the previous
 * timestamp, and once the pending queue syncs the two are swapped. The getters report values only
 * while the current queue is synced; otherwise they return -9223372036854775807L or -1.
 */
package unnamed;

public final class FrameTimingTracker {
    public int discardCount;
    public boolean isWaiting;
    public long lastTimestamp;
    public TimestampQueue pendingQueue;
    public TimestampQueue currentQueue;

    public FrameTimingTracker() {
        this.currentQueue = new TimestampQueue();
        this.pendingQueue = new TimestampQueue();
        // This value marks that no timestamp has been pushed yet.
        this.lastTimestamp = -9223372036854775807L;
    }

    public final void reset() {
        this.currentQueue.reset();
        this.pendingQueue.reset();
        this.isWaiting = false;
        this.lastTimestamp = -9223372036854775807L;
        this.discardCount = 0;
    }

    public final void pushTimestamp(final long timestamp) {
        this.currentQueue.push(timestamp);
        if (!this.currentQueue.isSynced()) {
            if (this.lastTimestamp != -9223372036854775807L) {
                // The pending queue restarts from the previous timestamp when none is in progress
                // or when its last entry was an outlier; otherwise it is extended.
                if (!this.isWaiting || this.pendingQueue.isLastOutlier()) {
                    this.pendingQueue.reset();
                    this.pendingQueue.push(this.lastTimestamp);
                }
                this.isWaiting = true;
                this.pendingQueue.push(timestamp);
            }
        }
        else {
            this.isWaiting = false;
        }
        // The old current queue becomes the next pending queue. It is reset before reuse, because
        // isWaiting is now false.
        if (this.isWaiting && this.pendingQueue.isSynced()) {
            final TimestampQueue currentQueue = this.currentQueue;
            this.currentQueue = this.pendingQueue;
            this.pendingQueue = currentQueue;
            this.isWaiting = false;
        }
        this.lastTimestamp = timestamp;
        // The count grows by one for each push that leaves the current queue unsynced.
        this.discardCount = (this.currentQueue.isSynced() ? 0 : (this.discardCount + 1));
    }

    public final boolean hasSample() {
        return this.currentQueue.isSynced();
    }

    public final int getDiscardCount() {
        return this.discardCount;
    }

    public final long getCurrentTimestamp() {
        return this.currentQueue.isSynced() ? this.currentQueue.getDurationSum() : -9223372036854775807L;
    }

    public final long getCurrentDuration() {
        return this.currentQueue.isSynced() ? this.currentQueue.getFrameDuration() : -9223372036854775807L;
    }

    public final float getFrameRate() {
        // A frame duration of 16,666,667 gives a rate of about 60.0.
        return this.currentQueue.isSynced() ? ((float)(1.0E9 / this.currentQueue.getFrameDuration())) : -1.0f;
    }
}
