/*
 * Builds a new RegisteredService on each get from whatever ProviderRegistry.current() returns at
 * that moment and the options provider's value cast to ServiceOptions.
 */
package unnamed;

public final class RegisteredServiceFactory implements ValueFactory {

    public final SessionStore2 optionsProvider;

    public RegisteredServiceFactory(SessionStore2 registryProvider, SessionStore2 optionsProvider) {
        this.optionsProvider = optionsProvider;
    }

    public static RegisteredServiceFactory create(SessionStore2 registryProvider, SessionStore2 optionsProvider) {
        return new RegisteredServiceFactory(registryProvider, optionsProvider);
    }

    @Override
    public final RegisteredService get() {
        return new RegisteredService(ProviderRegistry.current(), (ServiceOptions) this.optionsProvider.get());
    }
}
