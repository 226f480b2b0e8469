/*
 * Callable that returns a ContextInfo for one Context from a per-context cache in
 * ContextCacheStore, then stores a new timestamped entry for that context.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CacheLookupCallable implements Callable {
    public final Context context;
    public final ContextCacheStore cacheStore;

    public CacheLookupCallable(ContextCacheStore store, Context context2) {
        Objects.requireNonNull(store);
        this.cacheStore = store;
        this.context = context2;
    }

    @Override
    public final Object call() {
        ContextCacheStore store = this.cacheStore;
        TimestampedEntry timestampedEntry = (TimestampedEntry) store.getEntries().get(this.context);
        ContextInfo info;
        // A cached entry is reused only while createdAtMillis plus entryTtl is at least the
        // current time. For example, with creation at 1000 and a ttl of 500 it is reused up to
        // time 1500, and after that the info is rebuilt without the cached payload.
        if (timestampedEntry != null && ((Long) CacheSettings.entryTtl.getValue()).longValue() + timestampedEntry.createdAtMillis >= Services.getClock().currentTimeMillis()) {
            info = new ContextInfoBuilder(this.context, timestampedEntry.payload).build();
        } else {
            info = new ContextInfoBuilder(this.context).build();
        }
        // The entry is replaced after every call, whether the cache was hit or missed.
        TimestampedEntry timestampedEntry2 = new TimestampedEntry(store, info);
        store.getEntries().put(this.context, timestampedEntry2);
        return info;
    }
}
