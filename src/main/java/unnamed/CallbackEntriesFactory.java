package unnamed;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the callbacks module's contribution to the app's start-up initializers (buildAppInitializers).
 * The tree shows no element of it, so the contribution is empty.
 */
public final class CallbackEntriesFactory {
    private CallbackEntriesFactory() {
    }

    public static Set<AppInitializer> provide(CallbacksModule module, Application application, CallbackDispatcher dispatcher) {
        return Collections.emptySet();
    }
}
