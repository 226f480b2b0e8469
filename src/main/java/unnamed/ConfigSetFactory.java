package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Dagger's factory of the config-set module's contribution to the graph's config set. It is empty.
 */
public final class ConfigSetFactory {
    private ConfigSetFactory() {
    }

    public static Set create(ConfigSetModule module) {
        return Collections.emptySet();
    }
}
