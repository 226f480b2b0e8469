/*
 * Fetches a ProviderResult from one of three object providers on the given executor and maps it
 * through ProviderResultMapper, chaining each step as a future. getProvider picks the provider by
 * id. getWithFallback can add an error-catching step followed by a FallbackTransform that holds
 * this runner.
 */
package unnamed;

import com.google.android.gms.internal.ads.e8;

import java.util.concurrent.ExecutorService;

public final class FallbackRunner {
    public final ObjectProvider primary;
    public final ObjectProvider secondary;
    public final ObjectProvider tertiary;
    public final ExecutorService executor;
    public final ErrorLog fallback;

    public FallbackRunner(ObjectProvider primary, ObjectProvider secondary, ObjectProvider tertiary,
            ExecutorService executor, ErrorLog fallback) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.executor = executor;
        this.fallback = fallback;
    }

    public final ErrorLog getFallback() {
        return this.fallback;
    }

    /**
     * The id argument is not read; this always requests id 2, the primary provider.
     */
    public final PendingResult getDefaultProvider(int id) {
        return getProvider(2);
    }

    public final PendingResult getWithFallback(int id, boolean alwaysCollectFallback) {
        PendingResult providerDefault = getProvider(id);
        // Id 2 skips the extra steps even when collection is requested. For other ids, any
        // Throwable from the fetch is handled by NullOnError before FallbackTransform runs on the
        // recovered value.
        if (alwaysCollectFallback && id != 2) {
            return (ChainedFuture) FutureUtils.transform((ChainedFuture) FutureUtils.catching(ChainedFuture.from(providerDefault), Throwable.class, NullOnError.INSTANCE, e8.a()), new FallbackTransform(this), e8.a());
        }
        return providerDefault;
    }

    public final PendingResult getProvider(int id) {
        return (ChainedFuture) FutureUtils.transform(ChainedFuture.from(FutureUtils.submit(() -> {
            // The switch runs on id - 1, so ids 2, 3 and 4 select primary, secondary and tertiary;
            // for example, id 3 lands on case 2. Any other id, including 1, reaches
            // UnsupportedOperations.fail.
            switch (id - 1) {
                case 1:
                    return (ProviderResult) primary.get();
                case 2:
                    return (ProviderResult) secondary.get();
                case 3:
                    return (ProviderResult) tertiary.get();
                default:
                    UnsupportedOperations.fail();
                    return null;
            }
        }, executor)), ProviderResultMapper.INSTANCE, e8.a());
    }
}
