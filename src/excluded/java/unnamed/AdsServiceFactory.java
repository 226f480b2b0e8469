package unnamed;

import android.content.Context;

/**
 * Every get() builds a new AdsService; nothing is cached between calls.
 */
public final class AdsServiceFactory implements LazyProvider {
    public final InstanceProvider contextProvider;
    public final InstanceProvider servicesProvider;
    public final InstanceProvider versionInfoProvider;

    public AdsServiceFactory(InstanceProvider contextProvider, InstanceProvider versionInfoProvider, InstanceProvider servicesProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.servicesProvider = servicesProvider;
    }

    public static AdsServiceFactory create(InstanceProvider contextProvider, InstanceProvider versionInfoProvider, InstanceProvider servicesProvider) {
        return new AdsServiceFactory(contextProvider, versionInfoProvider, servicesProvider);
    }

    @Override
    public final Object get() {
        // The last two providers are cast to ConfigSource and Config2Source, so any other provider
        // type makes get() throw ClassCastException.
        return new AdsService((Context) this.contextProvider.get(), ((ConfigSource) this.versionInfoProvider).get(), ((Config2Source) this.servicesProvider).get());
    }
}
