/*
 * Gives the time since boot, sleep included, in nanoseconds of millisecond precision.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedMillisClock extends NanoClock {
    @Override
    public final long nowNanos() {
        return SystemClock.elapsedRealtime() * 1000000;
    }
}
