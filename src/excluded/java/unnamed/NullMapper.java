/*
 * Singleton mapper that casts its input to List, so other types throw, and then returns null.
 */
package unnamed;

import java.util.List;

public final class NullMapper implements Mapper2 {
   public static final NullMapper INSTANCE = new NullMapper();

   @Override
   public final Object apply(Object value) {
      List list = (List) value;
      return null;
   }
}
