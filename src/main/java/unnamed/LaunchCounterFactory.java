/*
 * Builds the launch counter for the dependency graph: get() takes the preferences from its
 * provider on each call and passes them to provide(), which wraps them in a new LaunchCounter.
 * checkNotNullFromProvides throws if that value is null instead of handing null to the graph.
 */
package unnamed;

import com.peltador.android.utils.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app-launch counter over the app's preferences.
 */
public final class LaunchCounterFactory implements Factory<LaunchCounter> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public LaunchCounterFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LaunchCounter get() {
    return provide(appPreferencesProvider.get());
  }

  public static LaunchCounterFactory create(Provider<AppPreferences> appPreferencesProvider) {
    return new LaunchCounterFactory(appPreferencesProvider);
  }

  public static LaunchCounter provide(AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(new LaunchCounter(appPreferences));
  }
}
