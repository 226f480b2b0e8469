/*
 * Supplies the S3 data environment to the Dagger graph. get takes Resources and SharedPreferences
 * from its providers and passes them, with the module, to the static provide. provide leaves the
 * choice of environment to the module's resolveS3Environment and rejects a null result, so no null
 * leaves this factory.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import com.peltador.android.api.retrofit.S3DataEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the S3 data environment: ApiModule.resolveS3Environment (the stored beta choice, else
 * production).
 */
public final class S3DataEnvironmentFactory implements Factory<S3DataEnvironment> {
  private final ApiModule module;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public S3DataEnvironmentFactory(ApiModule module, Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public S3DataEnvironment get() {
    // Each get reads both providers and calls resolveS3Environment again; this factory keeps no
    // earlier result.
    return provide(module, resourcesProvider.get(), preferencesProvider.get());
  }

  public static S3DataEnvironmentFactory create(ApiModule module, Provider<Resources> resourcesProvider, Provider<SharedPreferences> preferencesProvider) {
    return new S3DataEnvironmentFactory(module, resourcesProvider, preferencesProvider);
  }

  public static S3DataEnvironment provide(ApiModule module, Resources resources, SharedPreferences preferences) {
    // checkNotNullFromProvides throws a NullPointerException when resolveS3Environment returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.resolveS3Environment(resources, preferences));
  }
}
