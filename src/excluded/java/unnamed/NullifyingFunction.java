/*
 * Maps every input to null; because of the cast, only Throwable or null inputs avoid a
 * ClassCastException.
 */
package unnamed;

public final class NullifyingFunction implements Mapper2 {
    public static final NullifyingFunction INSTANCE = new NullifyingFunction();


   @Override
   public final Object apply(Object input) {
      Throwable throwable = (Throwable) input;
      return null;
   }
}
