package unnamed;

import android.app.Application;
import com.peltador.android.utils.AppPreferences;
import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the app session (case 47), in Dagger's generated form; the user status stays lazy.
 */
public final class AppSessionModule {
  private AppSessionModule() {
  }

  public static AppSession provide(Application application, AppPreferences appPreferences, String versionName,
      FeatureFlags featureFlags, Lazy<SubauthClient> userStatus) {
    return Preconditions.checkNotNullFromProvides(new AppSession(application, appPreferences, versionName, featureFlags, userStatus));
  }
}
