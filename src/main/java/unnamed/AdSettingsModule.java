package unnamed;

import com.peltador.android.ad.AdSettings;

/**
 * The app graph's provider of the ad settings (case 521), in Dagger's generated form: the settings over the ad preferences of case 522.
 */
public final class AdSettingsModule {
  private AdSettingsModule() {
  }

  public static AdSettings provideAdSettings(AdPreferences adPreferences) {
    return new AdSettings(adPreferences);
  }
}
