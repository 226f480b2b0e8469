/*
 * Exposes one shared instance whose get returns the FlagsSnapshot from flagsSupplier. The static
 * isEnabled reads that snapshot's flag.
 */
package unnamed;

public final class FlagsHolder implements Provider5 {
  public static final FlagsHolder INSTANCE = new FlagsHolder();

  public final Provider5 flagsSupplier;

  public FlagsHolder() {
    flagsSupplier =  com.google.android.gms.internal.measurement.a
        .a(com.google.android.gms.internal.measurement.a.b(new FlagsFactory()));
  }

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final FlagsSnapshot get() {
    return (FlagsSnapshot) flagsSupplier.get();
  }
}
