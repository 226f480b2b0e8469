package unnamed;

import dagger.internal.Preconditions;

public abstract class ConfigValues implements AdRegistry {
   public static String getValue() {
      // The cast throws ClassCastException if provideValue returns a non-String object.
      return (String) Preconditions.checkNotNull(ConfigModule.INSTANCE.provideValue());
   }
}
