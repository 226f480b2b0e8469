/*
 * Provider whose get builds a new DztKeyset from the KeysetInput held by a SessionStore2, paired
 * with ExecutorPools.directExecutor.
 */
package unnamed;

import javax.inject.Provider;

public final class DzProviderFactory implements Provider {
    public final SessionStore2 provider;

    public DzProviderFactory(FactoryModule module, SessionStore2 sessionStore) {
        this.provider = sessionStore;
    }

    public static DzProviderFactory create(FactoryModule module, SessionStore2 sessionStore) {
        return new DzProviderFactory(module, sessionStore);
    }

    @Override
    public final Object get() {
        // Builds a fresh instance on each call. The store's value is cast, so a value of any other
        // type throws ClassCastException here.
        return new DztKeyset((KeysetInput) provider.get(), ExecutorPools.directExecutor);
    }
}
