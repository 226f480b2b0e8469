package unnamed;


import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the library modules's contribution to the app's start-up initializers (buildAppInitializers).
 * The contribution is empty.
 */
public final class LibraryInitializersFactory {
    private LibraryInitializersFactory() {
    }

    public static Set<AppInitializer> provide() {
        return Collections.emptySet();
    }
}
