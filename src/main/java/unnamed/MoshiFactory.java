package unnamed;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's Moshi (case 404). The app's JSON classes carry generated adapters, which a plain Moshi finds; the environment flag the graph passes changes none of them.
 */
public final class MoshiFactory implements Factory<Moshi> {
  private final Provider<Boolean> isPrimaryEnvironmentProvider;

  public MoshiFactory(Provider<Boolean> isPrimaryEnvironmentProvider) {
    this.isPrimaryEnvironmentProvider = isPrimaryEnvironmentProvider;
  }

  @Override
  public Moshi get() {
    return provide(isPrimaryEnvironmentProvider.get());
  }

  public static MoshiFactory create(Provider<Boolean> isPrimaryEnvironmentProvider) {
    return new MoshiFactory(isPrimaryEnvironmentProvider);
  }

  public static Moshi provide(boolean isPrimaryEnvironment) {
    return Preconditions.checkNotNullFromProvides(new Moshi.Builder().build());
  }
}
