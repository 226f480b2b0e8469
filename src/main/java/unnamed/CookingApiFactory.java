/*
 * Builds the cooking API for the injection graph. get() takes a builder from its Retrofit builder
 * provider and passes it to the static provide. provide lets ApiModule create the API and uses
 * checkNotNullFromProvides to fail if the module returns null. create is how the graph constructs
 * the factory, and provide can also be called without an instance.
 */
package unnamed;

import com.peltador.android.api.retrofit.CookingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The graph's factory of the cooking API: ApiModule.createCookingApi over the API Retrofit builder.
 */
public final class CookingApiFactory implements Factory<CookingApi> {
  private final ApiModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public CookingApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public CookingApi get() {
    // Each call asks the provider again, so whether builders are shared depends on that provider.
    return provide(module, retrofitBuilderProvider.get());
  }

  public static CookingApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new CookingApiFactory(module, retrofitBuilderProvider);
  }

  public static CookingApi provide(ApiModule module, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(module.createCookingApi(retrofitBuilder));
  }
}
