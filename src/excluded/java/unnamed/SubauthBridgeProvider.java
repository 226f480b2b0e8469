package unnamed;

import dagger.internal.Factory;
import com.peltador.android.entitlements.di.SubauthBridgeModule;

public abstract class SubauthBridgeProvider implements Factory {
    public static NetworkConfig provide() {
        return (NetworkConfig) NullChecks.checkProvidesReturn(SubauthBridgeModule.INSTANCE.provideDefaultSettings());
    }
}
