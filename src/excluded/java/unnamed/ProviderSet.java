/*
 * Supplies the Config's values each time get is called; the Set cast throws ClassCastException
 * when getValues returns something other than a Set.
 */
package unnamed;

import java.util.Set;

public final class ProviderSet implements ValueSupplier {
    public final Config provider;

    public static ProviderSet of(Config config) {
        return new ProviderSet(config);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (Set) this.provider.getValues();
    }

    public ProviderSet(Config config) {
        this.provider = config;
    }
}
