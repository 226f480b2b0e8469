package unnamed;

import com.peltador.android.ads.network.api.AlsApi;

import retrofit2.Retrofit;

public abstract class AlsApiModule implements ProvidesFactory {
    /**
     * Delegates to AlsApiProvider and passes the result through checkProvidesReturn.
     */
    public static AlsApi createAlsApi(Retrofit retrofit) {
        return (AlsApi) NullChecks2.checkProvidesReturn(AlsApiProvider.INSTANCE.provideAlsApi(retrofit));
    }
}
