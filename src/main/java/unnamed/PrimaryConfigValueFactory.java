package unnamed;

/**
 * Dagger's factory form of the app graph's primary ConfigValue binding.
 */
public final class PrimaryConfigValueFactory {
    private PrimaryConfigValueFactory() {
    }

    public static ConfigValue provide(RemoteConfig config) {
        return new ConfigValue(config);
    }
}
