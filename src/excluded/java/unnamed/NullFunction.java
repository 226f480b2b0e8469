/*
 * Casts the input to String, so any other non-null type throws ClassCastException, reads
 * ListHolder.items, and returns null.
 */
package unnamed;

import java.util.List;

public final class NullFunction implements Mapper2 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object apply(Object input) {
      String value = (String) input;
      List list = ListHolder.items;
      return null;
    }
}
