/*
 * Immutable value pairing a TimeBase with a start and an end time, all set once by the
 * constructor.
 */
package unnamed;

public final class TimeRange2 {
    public final long endTime;
    public final long startTime;
    public final TimeBase timeBase;

    public TimeRange2(TimeBase timeBase, long startTime, long endTime) {
        this.timeBase = timeBase;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
