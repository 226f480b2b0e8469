package unnamed;

import com.peltador.android.statsig.override.StatsigLocalOverrides;

import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the Statsig dev settings' release override groups (StatsigOverrideProviders.provideReleaseOverrides).
 */
public final class StatsigOverrideStringSetFactory {
    private StatsigOverrideStringSetFactory() {
    }

    public static Set provide(StatsigOverrideProviders module, StatsigLocalOverrides overrides) {
        return Preconditions.checkNotNullFromProvides(module.provideReleaseOverrides(overrides));
    }
}
