package unnamed;

/**
 * Dagger's factory form of the app graph's secondary ConfigValue binding.
 */
public final class SecondaryConfigValueFactory {
    private SecondaryConfigValueFactory() {
    }

    public static ConfigValue provide(RemoteConfig config) {
        return new ConfigValue(config);
    }
}
