/*
 * Singleton provider of FlagValues: the constructor passes a FlagValuesImpl through two helper
 * calls, and every get reads through the resulting delegate.
 */
package unnamed;

public final class ConfigFlags implements Provider5 {
  public static final ConfigFlags INSTANCE = new ConfigFlags();
  public final Provider5 delegate;

  public ConfigFlags() {
    Provider5 supplier = com.google.android.gms.internal.measurement.a.b(new FlagValuesImpl());
    delegate = com.google.android.gms.internal.measurement.a.a(supplier);
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isFeatureEnabled();
  }

  @Override
  public FlagValues get() {
    return (FlagValues) delegate.get();
  }
}
