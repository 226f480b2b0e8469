package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Set;

import dagger.internal.Preconditions;

/**
 * Dagger's factory of the Statsig dev settings' user items (StatsigOverrideProviders.provideStatsigUserSet), for the application of the context.
 */
public final class ContributionSetFactory {
    private ContributionSetFactory() {
    }

    public static Set provide(StatsigOverrideProviders module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideStatsigUserSet((Application) context.getApplicationContext()));
    }
}
