/*
 * Supplies the ConfigReader from a TunnelHandle, fetching it on every call and passing it through
 * ProvidesNullChecks; getValue and getValueObject return the same value under different static
 * types.
 */
package unnamed;

public final class TunnelValueSupplier implements ValueSupplier {
    public final TunnelHandle source;

    public TunnelValueSupplier(TunnelHandle source) {
        this.source = source;
    }

    public static TunnelValueSupplier create(TunnelHandle source) {
        return new TunnelValueSupplier(source);
    }

    public static ConfigReader requireValue(TunnelHandle instance) {
        ConfigReader value = instance.getValue();
        ProvidesNullChecks.checkNonNullProvision(value);
        return value;
    }

    public final ConfigReader getValue() {
        return requireValue(this.source);
    }

    @Override
    public final Object getValueObject() {
        return requireValue(this.source);
    }
}
