package unnamed;

/**
 * A binding of the app's graph (configReader(), over the remote config); no code uses any of its members.
 */
public final class ConfigReader {
    private final RemoteConfig config;

    public ConfigReader(RemoteConfig config) {
        this.config = config;
    }
}
