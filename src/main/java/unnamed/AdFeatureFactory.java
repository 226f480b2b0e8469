package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.ad.AdModule;

/**
 * The app graph's provider of the ad feature (case 475), in Dagger's generated form.
 */
public final class AdFeatureFactory {
  private AdFeatureFactory() {
  }

  public static AdFeature provide(AdModule adModule, Object featureFlagProvider, AbraManager abraManager) {
    return new AdFeature(adModule, featureFlagProvider, abraManager);
  }
}
