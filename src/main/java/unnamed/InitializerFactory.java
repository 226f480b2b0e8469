package unnamed;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the start-up initializer the graph binds to a module's action
 * (defaultInitializer()): the action itself.
 */
public final class InitializerFactory {
    private InitializerFactory() {
    }

    public static AppInitializer provide(AppInitializer action) {
        return Preconditions.checkNotNullFromProvides(action);
    }
}
