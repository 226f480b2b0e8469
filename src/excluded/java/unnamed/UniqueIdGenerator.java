/*
 * Hands out sequential ids from one static counter shared by every caller in the process.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    public static final AtomicLong counter = new AtomicLong();

    public UniqueIdGenerator(long id, RequestSpec quicClientVersion, Uri requestedUrl,
                             Map additionalHeaders, long rttMicros,
                             long congestionWindow, long sendRate) {}

    /**
     * getAndIncrement returns the value before adding one, so ids start at 0, then 1, 2 and so on,
     * and concurrent callers get distinct values.
     */
    public static long nextId() {
        return counter.getAndIncrement();
    }
}
