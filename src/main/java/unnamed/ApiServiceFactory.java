package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.peltador.android.api.retrofit.GlobalResourcesApi;

import retrofit2.Retrofit;

public abstract class ApiServiceFactory implements Factory {

    public static GlobalResourcesApi createGlobalResourcesApi(ApiModule apiModule, Retrofit.Builder retrofit) {
        // The created API goes through checkNotNullFromProvides before it is handed out.
        return Preconditions.checkNotNullFromProvides(apiModule.createGlobalResourcesApi(retrofit));
    }

    /**
     * The graph's form (case 420): the global resources API over the given Retrofit builder, as the
     * API module builds it; the resources are not read.
     */
    public static GlobalResourcesApi provide(Retrofit.Builder retrofit, android.content.res.Resources resources) {
        return createGlobalResourcesApi(new ApiModule(), retrofit);
    }
}
