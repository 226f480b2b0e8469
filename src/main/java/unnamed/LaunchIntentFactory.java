/*
 * Supplies the app's launch intent: get() takes the Application from its provider, and provide()
 * asks that application's package manager for the launcher intent of the app's own package name.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's launch intent: the package manager's launcher intent for this package.
 */
public final class LaunchIntentFactory implements Factory<Intent> {
  private final Provider<Application> applicationProvider;

  public LaunchIntentFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Intent get() {
    return provide(applicationProvider.get());
  }

  public static LaunchIntentFactory create(Provider<Application> applicationProvider) {
    return new LaunchIntentFactory(applicationProvider);
  }

  public static Intent provide(Application application) {
    // getLaunchIntentForPackage gives null when no launcher activity is found; the null check then
    // throws instead of handing null to the graph.
    return Preconditions.checkNotNullFromProvides(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
  }
}
