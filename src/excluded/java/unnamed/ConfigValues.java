/*
 * Returns the string from ConfigModule.INSTANCE.provideValue(); Dagger's
 * Preconditions.checkNotNull throws NullPointerException when that value is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
public abstract class ConfigValues implements Factory {
   public static String getValue() {
      return (String) Preconditions.checkNotNull(ConfigModule.INSTANCE.provideValue());
   }
}
