package unnamed;

import java.util.Map;

/**
 * Dagger's factory form of the app graph's ConfigRegistry binding.
 */
public final class ConfigRegistryFactory {
    private ConfigRegistryFactory() {
    }

    public static ConfigRegistry provide(RemoteConfigModule module, Map configs, ConfigFetcher fetcher) {
        return new ConfigRegistry(configs, fetcher);
    }
}
