package unnamed;

import java.util.Map;

/**
 * A binding of the app's graph (configRegistry(), over its config map and the config fetcher); no code uses any of its members.
 */
public final class ConfigRegistry {
    private final Map configs;
    private final ConfigFetcher fetcher;

    public ConfigRegistry(Map configs, ConfigFetcher fetcher) {
        this.configs = configs;
        this.fetcher = fetcher;
    }
}
