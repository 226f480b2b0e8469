package unnamed;

import android.app.Application;

import com.peltador.android.subauth.core.api.setup.Subauth;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the sign-in SDK's module's contribution to the app's start-up initializers (buildAppInitializers).
 * The contribution is empty.
 */
public final class SubauthEntriesFactory {
    private SubauthEntriesFactory() {
    }

    public static Set<AppInitializer> provide(Application application, Subauth subauth, SubAuthListener listener, CoroutineScope scope) {
        return Collections.emptySet();
    }
}
