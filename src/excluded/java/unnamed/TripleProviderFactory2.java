/*
 * Creates a new ContextAdService on every provide call, pulling a Context, an f5 and an
 * AdServiceConfig from the three stored providers in that order.
 */
package unnamed;

import android.content.Context;

public final class TripleProviderFactory2 implements ProviderFactory {

    public final SessionStore2 contextProvider;
    public final SessionStore2 adComponentProvider;
    public final SessionStore2 configProvider;

    public TripleProviderFactory2(SessionStore2 contexProvider, SessionStore2 adComponentProvider, SessionStore2 configProvider) {
        this.contextProvider = contexProvider;
        this.adComponentProvider = adComponentProvider;
        this.configProvider = configProvider;
    }



   @Override
    public final Object provide() {
        // Each provider's value is cast to its expected type, so a wrong type fails with
        // ClassCastException. Once an earlier cast fails, the later providers are not called.
        return new ContextAdService(
                (Context) this.contextProvider.provide(),
                (com.google.android.gms.internal.ads.f5) this.adComponentProvider.provide(),
                (AdServiceConfig) this.configProvider.provide());
    }

    public static TripleProviderFactory2 create(SessionStore2 contextProvider, SessionStore2 adComponentProvider, SessionStore2 configProvider) {
        return new TripleProviderFactory2(contextProvider, adComponentProvider, configProvider);
    }

}
