/*
 * Wraps one element in a fixed-size array-backed list, on which set works but add and remove
 * throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ListUtils {
   public static List listOf(Object element) {
      return Arrays.asList(new Object[]{element});
   }
}
