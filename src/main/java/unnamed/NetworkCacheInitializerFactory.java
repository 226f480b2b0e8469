package unnamed;

/**
 * Dagger's factory of the start-up initializer of the network cache. The tree shows none of its work, so the
 * initializer it gives does nothing the tree holds.
 */
public final class NetworkCacheInitializerFactory {
    private static final AppInitializer INSTANCE = () -> { };

    private NetworkCacheInitializerFactory() {
    }

    public static AppInitializer provide() {
        return INSTANCE;
    }
}
