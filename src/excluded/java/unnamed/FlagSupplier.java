/*
 * Supplies FlagValues from a shared INSTANCE whose inner Provider5 is built once, in the
 * constructor, by passing a DefaultFlagValues through two helper calls; isFlagEnabled reads
 * isEnabled from the value get returns.
 */
package unnamed;

public final class FlagSupplier implements Provider5 {

   public static final FlagSupplier INSTANCE = new FlagSupplier();

   public final Provider5 supplier;

   public FlagSupplier() {
      Provider5 memoized = com.google.android.gms.internal.measurement.a.b(new DefaultFlagValues());
      supplier = com.google.android.gms.internal.measurement.a.a(memoized);
   }

   public static boolean isFlagEnabled() {
      return INSTANCE.get().isEnabled();
   }

   @Override
   public final FlagValues get() {
      return (FlagValues) this.supplier.get();
   }
}
