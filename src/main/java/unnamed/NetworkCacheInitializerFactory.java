package unnamed;

/**
 * Dagger's factory of the start-up initializer of the network cache. The initializer it gives does
 * nothing.
 */
public final class NetworkCacheInitializerFactory {
    private static final AppInitializer INSTANCE = () -> { };

    private NetworkCacheInitializerFactory() {
    }

    public static AppInitializer provide() {
        return INSTANCE;
    }
}
