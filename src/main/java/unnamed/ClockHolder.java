package unnamed;

import android.os.SystemClock;

public abstract class ClockHolder {
    public static final Clock4 clock;

    static {
        Clock4 selected;
        try {
            SystemClock.elapsedRealtimeNanos();
            selected = new ElapsedRealtimeClock();
        } catch (Throwable error) {
            SystemClock.elapsedRealtime();
            selected = new ElapsedMillisClock();
        }
        clock = selected;
    }

    public static Clock4 getClock() {
        return clock;
    }
}
