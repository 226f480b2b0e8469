package unnamed;

import android.app.Application;

import com.peltador.android.gcpoutage.GcpOutageActivityLifecycleCallbacks;
import dagger.hilt.android.EntryPointAccessors;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the callbacks module's contribution to the app's start-up initializers (buildAppInitializers).
 * Its one element registers the outage check on every resumed activity (GcpOutageActivityLifecycleCallbacks) with the
 * app, over the graph's outage manager.
 */
public final class CallbackEntriesFactory {
    private CallbackEntriesFactory() {
    }

    public static Set<AppInitializer> provide(CallbacksModule module, Application application, CallbackDispatcher dispatcher) {
        return Collections.singleton(() -> application.registerActivityLifecycleCallbacks(new GcpOutageActivityLifecycleCallbacks(
                EntryPointAccessors.fromApplication(application, ActivityEntryPoints.class).gcpOutageManager())));
    }
}
