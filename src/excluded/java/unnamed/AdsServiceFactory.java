/*
 * Builds a fresh AdsService on every get call, with no caching, from three injected providers: the
 * Context comes from contextProvider, and the other two values come from providers that are cast
 * to ConfigSource and Config2Source.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

public final class AdsServiceFactory implements LazyProvider {
    public final Provider contextProvider;
    public final Provider servicesProvider;
    public final Provider versionInfoProvider;

    public AdsServiceFactory(Provider contextProvider, Provider versionInfoProvider, Provider servicesProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.servicesProvider = servicesProvider;
    }

    public static AdsServiceFactory create(Provider contextProvider, Provider versionInfoProvider, Provider servicesProvider) {
        return new AdsServiceFactory(contextProvider, versionInfoProvider, servicesProvider);
    }

    @Override
    public final Object get() {
        // A provider that is not a ConfigSource or Config2Source fails here with
        // ClassCastException, not at construction.
        return new AdsService((Context) this.contextProvider.get(), ((ConfigSource) this.versionInfoProvider).get(), ((Config2Source) this.servicesProvider).get());
    }
}
