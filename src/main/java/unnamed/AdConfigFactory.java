package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.ad.AdModule;

/**
 * The app graph's provider of the user's ad configuration (case 418), in Dagger's generated form.
 */
public final class AdConfigFactory {
  private AdConfigFactory() {
  }

  public static AdUserConfig provide(AdModule adModule, android.app.Application application, SubauthClient subauthClient,
      ConsentSource consentSource, AbraManager abraManager) {
    return new AdUserConfig(adModule, application, subauthClient, consentSource, abraManager);
  }
}
