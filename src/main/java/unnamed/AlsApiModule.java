package unnamed;

import com.peltador.android.ads.network.api.AlsApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public abstract class AlsApiModule implements Factory {
    /**
     * Delegates to AlsApiProvider and passes the result through checkProvidesReturn.
     */
    public static AlsApi createAlsApi(Retrofit retrofit) {
        return NullChecks2.checkProvidesReturn(AlsApiProvider.INSTANCE.provideAlsApi(retrofit));
    }
}
