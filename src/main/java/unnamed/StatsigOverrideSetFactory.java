/*
 * Hands the module's debug override set to the graph, through one static call.
 */
package unnamed;

import com.peltador.android.statsig.override.StatsigLocalOverrides;

import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the Statsig dev settings' override groups (StatsigOverrideProviders.provideDebugOverrides).
 */
public final class StatsigOverrideSetFactory {
    private StatsigOverrideSetFactory() {
    }

    public static Set provide(StatsigOverrideProviders module, StatsigLocalOverrides overrides) {
        // checkNotNullFromProvides throws when the module returns null, so the graph never gets a
        // null set.
        return Preconditions.checkNotNullFromProvides(module.provideDebugOverrides(overrides));
    }
}
