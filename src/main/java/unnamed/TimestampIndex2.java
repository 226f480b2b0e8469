/*
 * Pairs timestamp and duration arrays, storing the passed references without copying.
 */
package unnamed;

public final class TimestampIndex2 {
    public final long[] durations;
    public final long[] timestamps;

    public TimestampIndex2(long[] timestamps, long[] durations) {
        this.timestamps = timestamps;
        this.durations = durations;
    }
}
