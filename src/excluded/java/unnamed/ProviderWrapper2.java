/*
 * Wraps a Provider4; each get casts the provider's value to WrappedService and runs it through
 * ProvidesNullChecks.checkNonNullProvision before returning it.
 */
package unnamed;

public final class ProviderWrapper2 implements ProviderBase {
   public final Provider4 provider;

   public ProviderWrapper2(Scope scope, Provider4 provider) {
      this.provider = provider;
   }

   public static ProviderWrapper2 wrap(Scope scope, Provider4 provider) {
      return new ProviderWrapper2(scope, provider);
   }

   @Override
   public final Object get() {
      // A value of another type fails here with ClassCastException.
      WrappedService result = (WrappedService) provider.get();
      ProvidesNullChecks.checkNonNullProvision(result);
      return result;
   }
}
