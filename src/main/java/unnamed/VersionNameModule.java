package unnamed;

import android.app.Application;
import com.peltador.android.utils.DeviceUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the app's version name (the String the analytics client and the app session
 * take as the version): the installed package's version name, as DeviceUtils reads it.
 */
public final class VersionNameModule implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public VersionNameModule(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provide(applicationProvider.get());
  }

  public static VersionNameModule create(Provider<Application> applicationProvider) {
    return new VersionNameModule(applicationProvider);
  }

  public static String provide(Application application) {
    return Preconditions.checkNotNullFromProvides(DeviceUtils.getAppVersion(application));
  }
}
