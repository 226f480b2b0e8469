/*
 * Supplies a value read from AdContext.getMaxRetryCount each time it is asked.
 */
package unnamed;

public final class DefaultValueProvider implements ValueSupplier {
   @Override
   public final Object provideValue() {
      return AdContext.getMaxRetryCount();
   }
}
