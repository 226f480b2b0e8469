/*
 * Supplies a new AdComponent each time get is called by reading four dependencies from the stored
 * SessionStore2 providers and casting each to the type the constructor expects.
 */
package unnamed;

import android.content.Context;

public final class AdComponentProvider implements ValueProvider {
    public final SessionStore2 contextProvider;
    public final SessionStore2 configProvider;
    public final SessionStore2 clientProvider;
    public final SessionStore2 loggerProvider;

    public AdComponentProvider(SessionStore2 contextProvider,
                               SessionStore2 configProvider,
                               SessionStore2 clientProvider,
                               SessionStore2 loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static factory with the same effect as the constructor; the four providers are stored as
     * given and are only read when get is called.
     */
    public static AdComponentProvider create(SessionStore2 contextProvider,
                                             SessionStore2 configProvider,
                                             SessionStore2 clientProvider,
                                             SessionStore2 loggerProvider) {
        return new AdComponentProvider(contextProvider, configProvider, clientProvider, loggerProvider);
    }

    @Override
    public final Object get() {
        // Every call asks each provider again and builds a fresh component, so nothing is cached
        // between calls; a provider returning the wrong type fails here with ClassCastException.
        return new AdComponent((Context) this.contextProvider.get(),
                (ErrorLog) this.configProvider.get(),
                (Scheduler3) this.clientProvider.get(),
                (com.google.android.gms.internal.ads.f5) this.loggerProvider.get());
    }
}
