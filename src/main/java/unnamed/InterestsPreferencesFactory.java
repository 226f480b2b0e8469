package unnamed;

import android.content.SharedPreferences;
import com.peltador.android.interests.InterestsCacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the interests' cache store over the app's preferences (InterestsCacheManager reads it). The store keeps the interests as the text the service sent, so the JSON parser the graph passes is not needed to build it.
 */
public final class InterestsPreferencesFactory implements Factory<InterestsCacheStore> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<JsonParser> jsonParserProvider;

  public InterestsPreferencesFactory(Provider<SharedPreferences> preferencesProvider, Provider<JsonParser> jsonParserProvider) {
    this.preferencesProvider = preferencesProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public InterestsCacheStore get() {
    return provide(preferencesProvider.get(), jsonParserProvider.get());
  }

  public static InterestsPreferencesFactory create(Provider<SharedPreferences> preferencesProvider, Provider<JsonParser> jsonParserProvider) {
    return new InterestsPreferencesFactory(preferencesProvider, jsonParserProvider);
  }

  public static InterestsCacheStore provide(SharedPreferences preferences, JsonParser jsonParser) {
    return Preconditions.checkNotNullFromProvides(new InterestsCacheStore(preferences));
  }
}
