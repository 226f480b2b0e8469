/*
 * Supplies a ListenableFuture on each get call. It pulls a caller factory, a context, a request
 * snapshot and a cache timestamp from injected providers. It then submits either a
 * ConfigLoadCallable or a CachedConfigCallable to the registry's scheduler. The choice depends on
 * a cache version and a maximum cache age, both read from config at call time.
 */
package unnamed;

import android.content.Context;

public final class CachedAdInfoProvider implements ValueProvider {
    public final SessionStore2 firstDependency;
    public final SessionStore2 contextProvider;
    public final SessionStore2 signalsProvider;
    public final SessionStore2 cacheTimeProvider;

    public CachedAdInfoProvider(SessionStore2 firstDependency,
                                SessionStore2 contextProvider,
                                SessionStore2 signalsProvider,
                                SessionStore2 cacheTimeProvider,
                                SessionStore2 cacheEntry) {
        this.firstDependency = firstDependency;
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
        this.cacheTimeProvider = cacheTimeProvider;
    }

    public static CachedAdInfoProvider of(
            SessionStore2 firstDependency,
            SessionStore2 contextProvider,
            SessionStore2 signalsProvider,
            SessionStore2 cacheTimeProvider,
            SessionStore2 cacheEntry) {
        return new CachedAdInfoProvider(firstDependency, contextProvider, signalsProvider, cacheTimeProvider, cacheEntry);
    }

    @Override
    public final Object get() {
        CallerFactory callerFactory = ((CallerFactory) firstDependency.get());
        // Only the first and fourth providers are read through get; the other two are cast to
        // ContextSupplier and SnapshotSupplier, so they must implement those types or a
        // ClassCastException follows.
        Context context = ((ContextSupplier) contextProvider).getContext();
        Config2 params = ((SnapshotSupplier) signalsProvider).getSnapshot();
        long cacheTime = ((Long) cacheTimeProvider.get());
        Scheduler3 scheduler = ProviderRegistry.getScheduler();
        int cacheVersion = (Integer) ConfigProvider2.getInstance().get(AdConfig.CACHE_VERSION);
        ListenableFuture result;
        // The cached result is used only while the request matches the configured version (-1 matches any)
        // and the cache is younger than the configured maximum age.
        if ((cacheVersion != -1 && !Integer.toString(cacheVersion).equals(RequestFingerprint.format(RequestFingerprint.of(params.requestParcel)))) || (Services.getClock().currentTimeMillis() - cacheTime) >= ((Integer) ConfigProvider2.getInstance().get(AdConfig.CACHE_MAX_AGE)).intValue()) {
            // Example: with cache version -1, a maximum age of 3600000 and a cache time 5000 ms
            // old, the condition is false and the cached branch runs; once the age reaches 3600000
            // this fresh-load branch runs instead.
            result = scheduler.submit(new ConfigLoadCallable(callerFactory, context));
        } else
            result = scheduler.submit(new CachedConfigCallable(callerFactory, context));

        ProvidesNullChecks.checkNonNullProvision(result);
        return result;
    }
}
