/*
 * Converts a TimeRange5's millisecond duration and start into a TimingNanos holding duration,
 * start and a derived end in nanoseconds, plus the end in milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DurationCalculator {
    public static final TimingNanos computeDurations(TimeRange5 range) {
        long durationMillis = range.getDurationMillis() ;
        long startMillis = range.getStartMillis() ;
        // The end is the start minus the duration. For example, start 5000 ms and duration 2000 ms
        // give 3000 ms, which is passed on as 3000000000 ns.
        long endMillis = startMillis - durationMillis;
        return new TimingNanos(
                TimeUnit.MILLISECONDS.toNanos(durationMillis),
                TimeUnit.MILLISECONDS.toNanos(startMillis),
                TimeUnit.MILLISECONDS.toNanos(endMillis),
                endMillis);
    }
}
