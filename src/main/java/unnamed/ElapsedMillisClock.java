package unnamed;

import android.os.SystemClock;

public final class ElapsedMillisClock extends Clock4 {
    @Override
    public final long nowNanos() {
        return SystemClock.elapsedRealtime() * 1000000;
    }
}
