/*
 * Supplies the graph's SharedPreferences. Each get() takes the Application from the injected
 * provider and hands it to provide, which asks PreferencesProvider for that application's default
 * preferences.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's general shared preferences: the application's default preferences.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(applicationProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provide(Application application) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException instead of letting a null
    // from PreferencesProvider into the graph.
    return Preconditions.checkNotNullFromProvides(PreferencesProvider.getDefaultSharedPreferences(application));
  }
}
