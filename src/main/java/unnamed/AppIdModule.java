/*
 * A Dagger Factory of a String. get() asks its provider for the Application each time and passes
 * it to the static provide.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app id the analytics client takes: the application's package name.
 */
public final class AppIdModule implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AppIdModule(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provide(applicationProvider.get());
  }

  public static AppIdModule create(Provider<Application> applicationProvider) {
    return new AppIdModule(applicationProvider);
  }

  public static String provide(Application application) {
    // The package name is returned as is; checkNotNullFromProvides throws if it is null.
    return Preconditions.checkNotNullFromProvides(application.getPackageName());
  }
}
