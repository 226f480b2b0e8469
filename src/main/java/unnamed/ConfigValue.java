package unnamed;

/**
 * A binding of the app's graph (primaryConfigValue()/secondaryConfigValue(), over the remote config); no code uses any of its members.
 */
public final class ConfigValue {
    private final RemoteConfig config;

    public ConfigValue(RemoteConfig config) {
        this.config = config;
    }
}
