package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the shared-set module's contribution to the graph's shared set. It is empty.
 */
public final class SharedSetFactory {
    private SharedSetFactory() {
    }

    public static Set create(SharedSetModule module) {
        return Collections.emptySet();
    }
}
