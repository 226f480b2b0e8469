/*
 * Abstract provider of seven configuration objects, from caching and analytics through networking
 * and storage, each supplied by a subclass.
 */
package unnamed;

public abstract class DataComponents {
    public abstract CacheConfig getCacheConfig();

    public abstract AnalyticsConfig getAnalyticsConfig();

    public abstract AuthConfig getAuthConfig();

    public abstract SessionConfig getSessionConfig();

    public abstract UiConfig getUiConfig();

    public abstract NetworkConfig getNetworkConfig();

    public abstract StorageConfig getStorageConfig();
}
