/*
 * Accepts exactly 0 and 1 as valid states; any other value, such as 2 or -1, gives false.
 */
package unnamed;

public final class ValueValidator implements ValueValidator2 {
   public static final ValueValidator2 INSTANCE = new ValueValidator();

   @Override
   public final boolean isValidState(int value) {
      boolean valid;
      if (value != 0 && value != 1) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }
}
