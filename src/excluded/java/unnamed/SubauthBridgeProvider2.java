package unnamed;

import com.peltador.android.entitlements.di.SubauthBridgeModule;

public abstract class SubauthBridgeProvider2 implements AdRegistry {

  /**
   * The provided client is cast, so another type throws ClassCastException.
   */
  public static SubauthClient getSubauthBridge(HybridEnvironment hybridEnvironment) {
    return (SubauthClient) NullChecks2.checkProvidesReturn(

		SubauthBridgeModule.INSTANCE.provideEntitlementsClient(hybridEnvironment)
	);
  }
}
