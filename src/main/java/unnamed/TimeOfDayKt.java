/*
 * Returns the milliseconds from a base time until the next occurrence of hour i and minute i2 in
 * the default time zone. It sets the Calendar's hour-of-day and minute and clears seconds and
 * milliseconds. The other overloads supply the current time as the base.
 */
package unnamed;

import java.util.Calendar;

public abstract class TimeOfDayKt {
    public static final long nextTimeMillisAt(int i, int i2, long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        calendar.set(11, i);
        calendar.set(12, i2);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis() - j;
        // A target not later than the base moves to the next day. At 22:00, a 06:30 target gives
        // -15.5 h, and adding 86,400,000 ms gives 8.5 h. An exact match gives a full day.
        return timeInMillis > 0 ? timeInMillis : timeInMillis + 86400000;
    }

    /** The same, counted from the current time. */
    public static final long nextTimeMillisAt(int i, int i2) {
        return nextTimeMillisAt(i, i2, System.currentTimeMillis());
    }

    public static long nextTimeMillisAt$default(int i, int i2, long j, int mask, Object obj) {
        // Bit 4 of the mask means j was omitted, so the current time replaces it.
        if ((mask & 4) != 0) {
            j = System.currentTimeMillis();
        }
        return nextTimeMillisAt(i, i2, j);
    }
}
