/*
 * Reports whether a source can seek, how long it lasts and its seek points.
 */
package unnamed;

public interface SeekableSource2 {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
