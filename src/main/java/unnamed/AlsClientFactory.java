/*
 * Dagger's provider for the AlsRepository binding, which builds the repository from the ALS API,
 * its config, the targeting map holder and the shared targeting event flow.
 */
package unnamed;

import com.peltador.android.ads.network.api.AlsApi;

import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class AlsClientFactory {
    /** The graph's AlsRepository: an AlsRepositoryImpl over the ALS API. */
    public static AlsRepository provide(AlsApi alsApi, AlsConfig alsConfig, MapHolder mapHolder, MutableSharedFlow mutableSharedFlow) {
        // checkNotNullFromProvides throws only on null, which a freshly built object never is.
        return (AlsRepository) Preconditions.checkNotNullFromProvides(new AlsRepositoryImpl(alsApi, alsConfig, mapHolder, mutableSharedFlow));
    }
}
