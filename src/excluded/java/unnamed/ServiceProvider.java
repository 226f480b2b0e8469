/*
 * Static provider that returns ServiceModule's StringPredicate and rejects a null through
 * Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
public abstract class ServiceProvider implements Factory {
   public static StringPredicate provideService() {
      return (StringPredicate)Preconditions.checkNotNull(ServiceModule.INSTANCE.provideService());
   }
}
