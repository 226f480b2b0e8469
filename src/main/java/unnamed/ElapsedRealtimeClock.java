/*
 * Supplies NanoClock time from Android's elapsed-realtime nanosecond counter, which counts deep
 * sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends NanoClock {

    @Override // NanoClock
    public final long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
