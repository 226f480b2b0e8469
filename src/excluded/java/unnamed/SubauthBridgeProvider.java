package unnamed;

import com.peltador.android.entitlements.di.SubauthBridgeModule;
import dagger.internal.Preconditions;

public abstract class SubauthBridgeProvider implements AdRegistry {
    public static NetworkConfig provide() {
        return (NetworkConfig) Preconditions.checkNotNullFromProvides(SubauthBridgeModule.INSTANCE.provideDefaultSettings());
    }
}
