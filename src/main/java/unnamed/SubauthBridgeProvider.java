/*
 * Provides the default NetworkConfig from SubauthBridgeModule; checkNotNullFromProvides throws if
 * the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.entitlements.di.SubauthBridgeModule;
import dagger.internal.Preconditions;

public abstract class SubauthBridgeProvider implements Factory {
    public static NetworkConfig provide() {
        return (NetworkConfig) Preconditions.checkNotNullFromProvides(SubauthBridgeModule.INSTANCE.provideDefaultSettings());
    }
}
