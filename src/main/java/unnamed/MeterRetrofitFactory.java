package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The graph's factory of the meter service's Retrofit (case 274, which the meter API of case 273 is made by):
 * NetworkFactory.createRetrofit at the meter base URL.
 */
public final class MeterRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  public MeterRetrofitFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provide(baseUrlProvider.get());
  }

  public static MeterRetrofitFactory create(Provider<String> baseUrlProvider) {
    return new MeterRetrofitFactory(baseUrlProvider);
  }

  public static Retrofit provide(String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkFactory.INSTANCE.createRetrofit(baseUrl));
  }
}
