/*
 * Returns a lazy value's content cast to String. It throws NullPointerException if the holder or
 * its value is null.
 */
package unnamed;

public final class StringReader {
   public final String getString(LazyValue lazyValue) {
      lazyValue.getClass();
      Object value = lazyValue.get();
      value.getClass();
      return (String)value;
   }
}
