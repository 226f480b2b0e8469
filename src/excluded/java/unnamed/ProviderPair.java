/*
 * A Provider that, on each get, takes fresh values from its two stored SessionStore2 sources and
 * passes both to the com.google.android.gms.internal.ads.d4 constructor. The config is fetched
 * first, then the storage.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderPair implements Provider {
    public final SessionStore2 signalConfigProvider;
    public final SessionStore2 signalStorageProvider;

    public ProviderPair(SessionStore2 signalConfigProvider, SessionStore2 signalStorageProvider) {
        this.signalConfigProvider = signalConfigProvider;
        this.signalStorageProvider = signalStorageProvider;
    }

    public static ProviderPair of(SessionStore2 signalConfigProvider, SessionStore2 signalStorageProvider) {
        return new ProviderPair(signalConfigProvider, signalStorageProvider);
    }

    @Override
    public final com.google.android.gms.internal.ads.d4 get() {
        // These casts throw ClassCastException if the stored objects are not SignalConfigProvider
        // and SignalStorageProvider respectively.
        SignalConfig signalConfig = ((SignalConfigProvider) this.signalConfigProvider).get();
        SignalStorage signalStorage = ((SignalStorageProvider) this.signalStorageProvider).get();
        return new com.google.android.gms.internal.ads.d4(signalConfig, signalStorage);
    }
}
