package unnamed;

/**
 * A start-up initializer of the app's graph (defaultInitializer()): it runs with the others and
 * does nothing.
 */
public final class DefaultInitializerAction implements AppInitializer {
    @Override
    public void initialize() {
    }
}
