/*
 * Wires the S3 data API into the Dagger graph. get draws a Retrofit builder and an environment
 * from its two providers and hands them, with the module, to the static provide, which the graph
 * may also call directly. provide returns whatever the module's createS3DataApi builds and throws
 * if that is null, so no null reaches a consumer.
 */
package unnamed;

import com.peltador.android.api.retrofit.S3DataApi;
import com.peltador.android.api.retrofit.S3DataEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The graph's factory of the S3 data API: ApiModule.createS3DataApi over the API Retrofit builder, at the
 * environment's URL.
 */
public final class S3DataApiFactory implements Factory<S3DataApi> {
  private final ApiModule module;
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;
  private final Provider<S3DataEnvironment> environmentProvider;

  public S3DataApiFactory(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<S3DataEnvironment> environmentProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public S3DataApi get() {
    // Both providers are read on every call, and each call builds a new API; nothing here caches
    // the result.
    return provide(module, retrofitBuilderProvider.get(), environmentProvider.get());
  }

  public static S3DataApiFactory create(ApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<S3DataEnvironment> environmentProvider) {
    return new S3DataApiFactory(module, retrofitBuilderProvider, environmentProvider);
  }

  public static S3DataApi provide(ApiModule module, Retrofit.Builder retrofitBuilder, S3DataEnvironment environment) {
    // checkNotNullFromProvides throws a NullPointerException when createS3DataApi returns null.
    return Preconditions.checkNotNullFromProvides(module.createS3DataApi(retrofitBuilder, environment));
  }
}
