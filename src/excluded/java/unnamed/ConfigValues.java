package unnamed;

import dagger.internal.Factory;
public abstract class ConfigValues implements Factory {
   public static String getValue() {
      // The cast throws ClassCastException if provideValue returns a non-String object.
      return (String) NullChecks.checkNotNull(ConfigModule.INSTANCE.provideValue());
   }
}
