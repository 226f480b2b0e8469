package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the network module's contribution to the app's start-up initializers (buildAppInitializers).
 * The contribution is empty.
 */
public final class NetworkEntriesFactory {
    private NetworkEntriesFactory() {
    }

    public static Set<AppInitializer> provide(NetworkModule module, Application application) {
        return Collections.emptySet();
    }
}
