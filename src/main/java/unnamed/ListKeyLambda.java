/*
 * Index-based key function: invoke unboxes the index and returns key applied to that element of
 * items; an out-of-range index throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListKeyLambda implements Function1 {
   public final Function1 key;
   public final List items;

   public ListKeyLambda(Function1 key, List items) {
      this.key = key;
      this.items = items;
   }

   public final Object keyAt(int index) {
      return this.key.invoke(this.items.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return keyAt(((Number) index).intValue());
   }
}
