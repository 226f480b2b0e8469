/*
 * Supplier that assembles a service on each get call: the context comes from contextProvider.get,
 * while the config and settings providers are cast to ConfigSource and Source2 and asked directly
 * for their values; all three go to ServiceRegistry.createService together with
 * WrsProviderFactory.createDefault().
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory8 implements InstanceSupplier {
    public final Provider4 contextProvider;
    public final Provider4 configProvider;
    public final Provider4 settingsProvider;

    public ServiceFactory8(ServiceRegistry registry, Provider4 contextProvider, Provider4 configProvider, Provider4 settingsProvider, Provider4 qualifiersProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceFactory8 create(ServiceRegistry registry, Provider4 contextProvider, Provider4 configProvider, Provider4 settingsProvider, Provider4 qualifiersProvider) {
        return new ServiceFactory8(registry, contextProvider, configProvider, settingsProvider, qualifiersProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();

        // These casts require the passed providers to implement ConfigSource and Source2
        // themselves; otherwise get throws ClassCastException.
        return ServiceRegistry.createService(context, ((ConfigSource) this.configProvider).provideConfig(),
                ((Source2) this.settingsProvider).provideSettings(), WrsProviderFactory.createDefault());
    }
}
