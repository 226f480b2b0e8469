/*
 * Read-only view of a span's start, end, duration and position, each a long.
 */
package unnamed;

public interface TimeRange5 {

    long getStartMillis();

    long getEndMillis();

    long getDurationMillis();

    long getPositionMillis();

}
