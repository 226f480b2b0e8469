package unnamed;

/**
 * Dagger's factory of the start-up initializer of the background work. The initializer it gives does
 * nothing.
 */
public final class BackgroundInitializerFactory {
    private static final AppInitializer INSTANCE = () -> { };

    private BackgroundInitializerFactory() {
    }

    public static AppInitializer provide() {
        return INSTANCE;
    }
}
