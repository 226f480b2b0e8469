/*
 * Record of one load with final fields: the task id, the requested spec, the resolved URI,
 * response headers, timing and byte count. Ids come from a counter shared by the whole process.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LoadEventInfo {
    public static final AtomicLong idCounter = new AtomicLong();
    public final long bytesLoaded;
    public final Descriptor dataSpec;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long loadTaskId;
    public final Map<String, List<String>> responseHeaders;
    public final Uri uri;

    public LoadEventInfo(long loadTaskId, Descriptor dataSpec, long elapsedRealtimeMs) {
        // For a load without a response yet: the URI is taken from dataSpec, with no headers, zero
        // duration and zero bytes.
        this(loadTaskId, dataSpec, dataSpec.uri, Collections.emptyMap(), elapsedRealtimeMs, 0L, 0L);
    }

    public LoadEventInfo(long loadTaskId, Descriptor dataSpec, Uri uri, Map<String, List<String>> responseHeaders, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }

    public static long nextLoadTaskId() {
        // getAndIncrement returns the value before incrementing, so ids start at 0 and each call,
        // from any thread, gets the next value.
        return idCounter.getAndIncrement();
    }
}
