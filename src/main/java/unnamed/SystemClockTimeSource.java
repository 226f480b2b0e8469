/*
 * Supplies timestamps as milliseconds since boot, including deep sleep, from
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public class SystemClockTimeSource implements TimestampSource {

    @Override
    public long getTimestamp() {
        return SystemClock.elapsedRealtime();
    }
}
