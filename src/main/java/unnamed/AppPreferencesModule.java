package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * The app graph's provider of the app preference defaults (case 539), in Dagger's generated form.
 */
public final class AppPreferencesModule {
  private AppPreferencesModule() {
  }

  public static AppPreferenceDefaults provide(Resources resources, SharedPreferences sharedPreferences) {
    return new AppPreferenceDefaults(resources, sharedPreferences);
  }
}
