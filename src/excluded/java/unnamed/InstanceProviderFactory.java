/*
 * Provider that returns a new ProvidedInstance on every get call, so callers never share one;
 * newInstance builds one the same way without a provider.
 */
package unnamed;

import javax.inject.Provider;

public final class InstanceProviderFactory implements Provider {
    public static InstanceProviderFactory create(ProviderModule module) {
        return new InstanceProviderFactory(module);
    }

    public static final ProvidedInstance newInstance() {
        return new ProvidedInstance();
    }

    @Override
    public final Object get() {
        return new ProvidedInstance();
    }

    public InstanceProviderFactory(ProviderModule module) {
    }
}
