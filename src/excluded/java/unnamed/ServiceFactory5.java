/*
 * Factory that holds SessionStore2 providers and, in zzb, resolves them into a new f3w. The
 * context comes from s4t.a(), the scheduler from ProviderRegistry.b(), and the executor, storage,
 * cache, log and analytics objects each from get() with a cast.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory5 implements day {
    public final SessionStore2 contextProvider;
    public final SessionStore2 executorProvider;
    public final SessionStore2 settingsProvider;
    public final SessionStore2 cacheProvider;
    public final SessionStore2 logProvider;
    public final SessionStore2 analyticsProvider;

    public ServiceFactory5(SessionStore2 contextProvider, SessionStore2 unused, SessionStore2 executorProvider, SessionStore2 settingsProvider, SessionStore2 cacheProvider, SessionStore2 logProvider, SessionStore2 analyticsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.logProvider = logProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point that only forwards all seven arguments to the constructor.
     */
    public static ServiceFactory5 create(SessionStore2 contextProvider, SessionStore2 unused, SessionStore2 executorProvider, SessionStore2 settingsProvider, SessionStore2 cacheProvider,
            SessionStore2 logProvider, SessionStore2 analyticsProvider) {
        return new ServiceFactory5(contextProvider, unused, executorProvider, settingsProvider, cacheProvider, logProvider, analyticsProvider);
    }

    @Override
    public final Object zzb() {
        // contextProvider must be an s4t, since it is cast and read through a() rather than get();
        // any other type throws ClassCastException.
        Context context = ((s4t) this.contextProvider).a();
        Scheduler3 scheduler = ProviderRegistry.b();
        t5x executor = (t5x) this.executorProvider.get();
        StorageClient storage = (StorageClient) this.settingsProvider.get();
        x2w cache = (x2w) this.cacheProvider.get();
        q1w log = (q1w) this.logProvider.get();
        // Each get() result is cast to its expected type, so a provider yielding another type
        // fails here with ClassCastException before f3w is built.
        ChromeVariationsLoader analytics = (ChromeVariationsLoader) this.analyticsProvider.get();

        return new f3w(context, scheduler, executor, storage, cache, log, analytics);
    }
}
