package unnamed;

/**
 * A start-up initializer of the app's graph (defaultInitializer()) whose work the tree doesn't show:
 * it runs with the others and does nothing.
 */
public final class DefaultInitializerAction implements AppInitializer {
    @Override
    public void initialize() {
    }
}
