/*
 * Builds an AppInfo over the application. get() reads the Application from the provider on each
 * call and passes it to provide, so each call yields a new AppInfo.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's AppInfo over the application.
 */
public final class AppInfoModule implements Factory<AppInfo> {
  private final Provider<Application> applicationProvider;

  public AppInfoModule(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppInfo get() {
    return provide(applicationProvider.get());
  }

  public static AppInfoModule create(Provider<Application> applicationProvider) {
    return new AppInfoModule(applicationProvider);
  }

  public static AppInfo provide(Application application) {
    // checkNotNullFromProvides throws on a null value; a constructor result is never null.
    return Preconditions.checkNotNullFromProvides(new AppInfo(application));
  }
}
