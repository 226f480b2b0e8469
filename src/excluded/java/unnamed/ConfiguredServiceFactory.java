/*
 * Produces a new ConfiguredService on every get call, built from the value the stored provider
 * returns and the default ProviderRegistry.
 */
package unnamed;

public final class ConfiguredServiceFactory implements InstanceFactory {
    public final SessionStore2 configSourceProvider;

    @Override
    public final Object get() {
        // The provider's value is cast to ConfigSource, so a provider that yields another type
        // fails here with ClassCastException.
        return new ConfiguredService((ConfigSource) this.configSourceProvider.get(), ProviderRegistry.defaultInstance());
    }

    public static ConfiguredServiceFactory create(SessionStore2 sessionStore2, SessionStore2 sessionStore2Arg2) {
        return new ConfiguredServiceFactory(sessionStore2, sessionStore2Arg2);
    }

    public ConfiguredServiceFactory(SessionStore2 sessionStore2, SessionStore2 sessionStore2Arg2) {
        this.configSourceProvider = sessionStore2;
    }
}
