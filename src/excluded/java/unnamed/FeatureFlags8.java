/*
 * Shares one FeatureFlagValues provider built at class load around a RetrieveDeeplinkFlag;
 * isFlagEnabled reads isEnabled from whatever get returns.
 */
package unnamed;

public final class FeatureFlags8 implements Provider5 {
    public static final FeatureFlags8 INSTANCE = new FeatureFlags8();
    public final Provider5 delegate;

    public FeatureFlags8() {
        Provider5 provider = com.google.android.gms.internal.measurement.a.b(new RetrieveDeeplinkFlag());
        this.delegate = com.google.android.gms.internal.measurement.a.a(provider);
    }

    public static boolean isFlagEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlagValues get() {
        // The cast is needed because the delegate is typed only as Provider5.
        return (FeatureFlagValues) this.delegate.get();
    }
}
