/*
 * Supplies the entitlements client that SubauthBridgeModule builds for a hybrid environment,
 * passes it through NullChecks2.checkProvidesReturn and casts the result to SubauthClient.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.entitlements.di.SubauthBridgeModule;

public abstract class SubauthBridgeProvider2 implements Factory {

  public static SubauthClient getSubauthBridge(HybridEnvironment hybridEnvironment) {
    return (SubauthClient) NullChecks2.checkProvidesReturn(

		SubauthBridgeModule.INSTANCE.provideEntitlementsClient(hybridEnvironment)
	);
  }
}
