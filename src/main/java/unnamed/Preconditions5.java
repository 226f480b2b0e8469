/*
 * Both helpers always throw with the given message and check nothing, so callers must test the
 * condition themselves before calling.
 */
package unnamed;

public abstract class Preconditions5 {
   public static final void checkArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void checkState(String message) {
      throw new IllegalStateException(message);
   }
}
