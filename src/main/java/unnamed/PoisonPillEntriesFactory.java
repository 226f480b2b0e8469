package unnamed;

import com.peltador.android.poisonpill.PoisonPill;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the poison pill module's contribution to the app's start-up initializers (buildAppInitializers).
 * The contribution is empty.
 */
public final class PoisonPillEntriesFactory {
    private PoisonPillEntriesFactory() {
    }

    public static Set<AppInitializer> provide(PoisonPill poisonPill, String value) {
        return Collections.emptySet();
    }
}
