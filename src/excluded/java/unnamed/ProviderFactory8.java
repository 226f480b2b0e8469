/*
 * Factory whose get asks the provider, which must be a SessionStoreProvider, for a value and wraps
 * it in a new WrappedAdsComponent on every call.
 */
package unnamed;

public final class ProviderFactory8 implements InstanceFactory {
    public final SessionStore2 provider;

    public ProviderFactory8(SessionStore2 provider) {
        this.provider = provider;
    }

    public static ProviderFactory8 create(SessionStore2 provider) {
        return new ProviderFactory8(provider);
    }

    @Override
    public final Object get() {
        return new WrappedAdsComponent(((SessionStoreProvider) this.provider).get());
    }
}
