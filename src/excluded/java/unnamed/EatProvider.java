/*
 * Wraps the ConfigHolder read from one injected source in a new ServiceWrapper on every get().
 */
package unnamed;

import javax.inject.Provider;

public final class EatProvider implements Provider {
    public final SessionStore2 provider;

    public EatProvider(final SessionStore2 provider) {
        this.provider = provider;
    }

    public static EatProvider create(final SessionStore2 sessionStore2) {
        return new EatProvider(sessionStore2);
    }

    @Override
    public final Object get() {
        return zzb();
    }

    /**
     * The source is read on every call, so each call wraps whatever holder the source returns at
     * that moment.
     */
    public final Object zzb() {
        ConfigHolder configHolder = (ConfigHolder) this.provider.get();
        return new ServiceWrapper(configHolder);
    }
}
