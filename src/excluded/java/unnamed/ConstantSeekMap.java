/*
 * Seek index with exactly one chunk: index 0 starts at time 0 and spans the whole total duration
 * given. Every time maps to that index, and getSeekPoints returns the entry given at construction
 * for any index.
 */
package unnamed;

public final class ConstantSeekMap implements SeekIndex {
    public final SeekEntry seekPoints;

    public ConstantSeekMap(SeekEntry seekPoints) {
        this.seekPoints = seekPoints;
    }

    @Override
    public long getTimeUs(long index) {
        return 0L;
    }

    @Override
    public long getEntryDurationUs(long index, long totalDurationUs) {
        return totalDurationUs;
    }

    /**
     * Any timeUs, even one past the end, resolves to the single chunk.
     */
    @Override
    public long getIndexAt(long timeUs, long totalDurationUs) {
        return 0L;
    }

    @Override
    public long getNextAvailableTimeUs(long index, long nowUs) {
        // sentinel value (Long.MIN_VALUE + 1)
        return -9223372036854775807L;
    }

    @Override
    public long getFirstAvailableIndex(long totalDurationUs, long nowUs) {
        return 0L;
    }

    /**
     * The chunk count is 1 whatever the duration, even zero.
     */
    @Override
    public long getChunkCount(long totalDurationUs) {
        return 1L;
    }

    @Override
    public long getDurationUs() {
        return 0L;
    }

    @Override
    public SeekEntry getSeekPoints(long index) {
        return this.seekPoints;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getAvailableChunkCount(long totalDurationUs, long nowUs) {
        return 1L;
    }
}
