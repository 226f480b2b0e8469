/*
 * Supplies FeatureFlags through one shared INSTANCE: the constructor wraps a new FeatureFlagsImpl
 * with a.b and then a.a, get() casts the resulting provider's value, and isEnabled() reads it
 * through INSTANCE.
 */
package unnamed;

public final class CachedFlagsSupplier implements Provider5 {
    public static final CachedFlagsSupplier INSTANCE = new CachedFlagsSupplier();
    public final Provider5 provider;

    public CachedFlagsSupplier() {
        Provider5 base = com.google.android.gms.internal.measurement.a.b(new FeatureFlagsImpl());
        this.provider = com.google.android.gms.internal.measurement.a.a(base);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) this.provider.get();
    }
}
