package com.peltador.android.dimodules;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.utils.NetworkStatus;
import unnamed.SubauthClient;

/**
 * The app graph's provider of the Abra configuration (case 466), in Dagger's generated form.
 */
public final class AbraConfigFactory {
  private AbraConfigFactory() {
  }

  public static AbraConfig provide(NetworkStatus networkStatus, SubauthClient subauthClient, AbraManager abraManager) {
    return new AbraConfig(networkStatus, subauthClient, abraManager);
  }
}
