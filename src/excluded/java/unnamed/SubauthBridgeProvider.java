package unnamed;

import com.peltador.android.entitlements.di.SubauthBridgeModule;

public abstract class SubauthBridgeProvider implements AdRegistry {
    public static NetworkConfig provide() {
        return (NetworkConfig) NullChecks.checkProvidesReturn(SubauthBridgeModule.INSTANCE.provideDefaultSettings());
    }
}
