/*
 * Result callback that only logs whether a cache-hit notification succeeded or failed; the
 * notifier passed in is null-checked and not kept.
 */
package unnamed;

import java.util.Objects;

public final class CacheHitCallback implements ResultCallback {
    public CacheHitCallback(CacheHitNotifier cacheLock) {
        Objects.requireNonNull(cacheLock);
    }

    @Override
    public final void onSuccess(Object obj) {
        AdLogger.log("Notification of cache hit successful.");
    }

    @Override
    public final void onFailure(Throwable th) {
        AdLogger.log("Notification of cache hit failed.");
    }
}
