/*
 * Stack helpers that treat the end of an ArrayList as the top: push appends, peek reads the last
 * element, and pop removes it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ArrayListOps {
   public static final Object peekLast(ArrayList list) {
      return peekLastElement(list);
   }

   public static final Object popLast(ArrayList list) {
      return popLastElement(list);
   }

   public static final boolean pushItem(ArrayList list, Object item) {
      return appendItem(list, item);
   }

   /**
    * On an empty list, size() - 1 is -1, so get throws IndexOutOfBoundsException. popLastElement
    * fails the same way.
    */
   public static final Object peekLastElement(ArrayList list) {
      return list.get(list.size() - 1);
   }

   public static final Object popLastElement(ArrayList list) {
      return list.remove(list.size() - 1);
   }

   public static final boolean appendItem(ArrayList list, Object item) {
      return list.add(item);
   }
}
