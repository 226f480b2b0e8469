/*
 * Picks one NanoClock when the class loads. It first calls elapsedRealtimeNanos as a probe. If
 * that throws anything, such as a missing-method error, it falls back to a clock built on
 * elapsedRealtime, and every caller of getClock shares the choice.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ClockHolder {
    public static final NanoClock clock;

    static {
        NanoClock selected;
        try {
            SystemClock.elapsedRealtimeNanos();
            selected = new ElapsedRealtimeClock();
        } catch (Throwable error) {
            SystemClock.elapsedRealtime();
            selected = new ElapsedMillisClock();
        }
        clock = selected;
    }

    public static NanoClock getClock() {
        return clock;
    }
}
