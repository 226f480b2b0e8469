/*
 * Supplies SessionBinding instances: each get() asks sessionStoreProvider for a value, casts it to
 * SessionComponent and pairs it with ProviderRegistry.getDefault(), so nothing is cached between
 * calls.
 */
package unnamed;

public final class ProviderPairFactory implements ValueProvider {
    public final SessionStore2 sessionStoreProvider;

    @Override
    public final Object get() {
        SessionStore2 provider = this.sessionStoreProvider;
        return new SessionBinding((SessionComponent) provider.get(), ProviderRegistry.getDefault());
    }

    // The second provider is accepted but not used.
    public ProviderPairFactory(SessionStore2 sessionStoreProvider, SessionStore2 secondProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static ProviderPairFactory of(SessionStore2 sessionStoreProvider, SessionStore2 secondProvider) {
        return new ProviderPairFactory(sessionStoreProvider, secondProvider);
    }
}
