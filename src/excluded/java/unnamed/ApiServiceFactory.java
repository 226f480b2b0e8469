package unnamed;

import dagger.internal.Factory;
import com.peltador.android.api.retrofit.GlobalResourcesApi;

import retrofit2.Retrofit;

public abstract class ApiServiceFactory implements Factory {

    public static GlobalResourcesApi createGlobalResourcesApi(ApiModule apiModule, Retrofit.Builder retrofit) {
        // The created API goes through checkProvidesReturn before it is handed out.
        return (GlobalResourcesApi) ProvisionChecks.checkProvidesReturn(apiModule.createGlobalResourcesApi(retrofit));
    }

}
