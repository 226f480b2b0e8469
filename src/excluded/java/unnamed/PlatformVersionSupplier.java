/*
 * Singleton supplier whose get returns FlagValues.readValue() as an int, boxed into an Integer for
 * the Object return type.
 */
package unnamed;

import java.util.List;

public final class PlatformVersionSupplier implements ListSupplier2 {
   public static final PlatformVersionSupplier INSTANCE;

   static {
      PlatformVersionSupplier instance = new PlatformVersionSupplier();
      INSTANCE = instance;
   }

   @Override
   public final Object get() {
      List defaults = FlagDefaults.ALL;
      return (int) FlagValues.readValue();
   }
}
