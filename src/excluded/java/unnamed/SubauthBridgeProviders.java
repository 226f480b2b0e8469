/*
 * Delegates to the module's subscription client, passes the result through checkProvidesReturn,
 * then casts it.
 */
package unnamed;

import com.peltador.android.entitlements.di.SubauthBridgeModule;

public abstract class SubauthBridgeProviders implements GeneratedFactory {
    public static SubscriptionState2 provideSubauthBridge(SubauthDependencies dependencies) {
        return (SubscriptionState2) NullChecks2.checkProvidesReturn(SubauthBridgeModule.INSTANCE.provideSubscriptionClient(dependencies));
    }
}
