package unnamed;

/**
 * Dagger's factory of the start-up initializer of the background work. The tree shows none of its work, so the
 * initializer it gives does nothing the tree holds.
 */
public final class BackgroundInitializerFactory {
    private static final AppInitializer INSTANCE = () -> { };

    private BackgroundInitializerFactory() {
    }

    public static AppInitializer provide() {
        return INSTANCE;
    }
}
