/*
 * Dagger provision that hands the application, coroutine scope, user StateFlow and local overrides
 * to StatsigModule.INSTANCE.provideStatsigManager and returns its StatsigStore.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.statsig.di.StatsigModule;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StatsigModuleBinding implements Factory {
    /**
     * checkNotNullFromProvides throws if provideStatsigManager returns null, so injection never
     * receives a null store.
     */
    public static StatsigStore provideStatsig(Application application, CoroutineScope coroutineScope, StateFlow userFlow, StatsigLocalOverrides statsigLocalOverrides) {
        return Preconditions.checkNotNullFromProvides(StatsigModule.INSTANCE.provideStatsigManager(application, coroutineScope, userFlow, statsigLocalOverrides));
    }
}
