/*
 * Provider whose get builds a new DztKeyset from the value held by the first SessionStore2 and the
 * result of ProviderRegistry.current().
 */
package unnamed;

import javax.inject.Provider;

public final class DzSchedulerProviderFactory implements Provider {
    public final SessionStore2 provider;

    public DzSchedulerProviderFactory(SessionStore2 firstProvider, SessionStore2 secondProvider) {
        this.provider = firstProvider;
    }

    public static DzSchedulerProviderFactory create(SessionStore2 firstProvider, SessionStore2 secondProvider) {
        return new DzSchedulerProviderFactory(firstProvider, secondProvider);
    }

    @Override
    public final Object get() {
        // ProviderRegistry.current() is read at each get rather than at construction, and the
        // store's value is cast to the type this DztKeyset constructor takes.
        return new DztKeyset((com.google.android.gms.internal.ads.b4) provider.get(), ProviderRegistry.current());
    }
}
