/*
 * Provider method that delegates building the Retrofit.Builder to RetrofitBuilderModule and passes
 * the result through NullChecks2.checkProvidesReturn before returning it.
 */
package unnamed;

import dagger.Lazy;
import android.content.res.Resources;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public abstract class RetrofitModule implements ModuleFactory {
    public static Retrofit.Builder createRetrofitBuilder(Lazy clientProvider, Resources resources, Gson gson) {
        return (Retrofit.Builder) NullChecks2.checkProvidesReturn(
                RetrofitBuilderModule.INSTANCE.createRetrofitBuilder(clientProvider, resources, gson));
    }

}
