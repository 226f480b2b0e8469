/*
 * Contract for reading the current time and setting base time, last time and position.
 */
package unnamed;

public interface TimeSource2 {
    void clear();

    long getBaseTime();

    long getCurrentTime();

    long getLastTime();

    void setBaseTime(long t);

    void setLastTime(long t);

    void setPosition(long pos);
}
