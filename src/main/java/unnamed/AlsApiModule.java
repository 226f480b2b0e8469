/*
 * Dagger factory method that builds the AlsApi from a Retrofit instance through the shared
 * provider.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.peltador.android.ads.network.api.AlsApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class AlsApiModule implements Factory {
    /**
     * Delegates to AlsApiProvider and passes the result through checkNotNullFromProvides.
     */
    public static AlsApi createAlsApi(Retrofit retrofit) {
        // A null from the provider makes checkNotNullFromProvides throw, so null is never
        // injected.
        return Preconditions.checkNotNullFromProvides(AlsApiProvider.INSTANCE.provideAlsApi(retrofit));
    }
}
