package unnamed;

import com.peltador.android.ad.AdConfig;

/**
 * The app graph's provider of the ad config (case 523), in Dagger's generated form: a config of the production environment, built from the ad preferences of case 522, which hold no value of their own.
 */
public final class AdConfigModule {
  private AdConfigModule() {
  }

  public static AdConfig provideAdConfig(AdPreferences adPreferences) {
    return new AdConfig(AdConfig.Environment.PROD);
  }
}
