/*
 * Builds an AlsRepository by handing the API, config, map holder and shared flow to
 * AlsRepositoryProvider.instance.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import com.peltador.android.ads.network.api.AlsApi;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds only a static factory method and is never instantiated here.
 */
public abstract class AlsRepositoryFactory implements Factory {
    /**
     * Passes the provider's result through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static AlsRepository createAlsRepository(AlsApi alsApi, AlsConfig alsConfig, MapHolder mapHolder, MutableSharedFlow mutableSharedFlow) {
        return (AlsRepository) Preconditions.checkNotNullFromProvides(AlsRepositoryProvider.instance.create(alsApi, alsConfig, mapHolder, mutableSharedFlow));
    }

}
