/*
 * Small collection helpers: adding only non-null elements, creating hash collections sized from an
 * expected element count, compacting lists and mapping elements to their positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class CollectionsUtils {
   public static final void addIfNotNull(Collection collection, Object element) {
      collection.getClass();
      if (element != null) {
         collection.add(element);
      }
   }

   // Initial capacity that holds the expected size without rehashing
   public static final int calculateCapacity(int expectedSize) {
      if (expectedSize < 3) {
         return 3;
      }
      // For example, 12 gives 12 + 4 + 1 = 17, so 12 entries fill less than 75 percent, HashMap's
      // default load factor. Negative inputs give 3. Sizes above about 1.6 billion overflow to a
      // negative capacity, which the HashMap constructors reject with IllegalArgumentException.
      return expectedSize + expectedSize / 3 + 1;
   }

   public static final HashMap newHashMapWithCapacity(int expectedSize) {
      return new HashMap(calculateCapacity(expectedSize));
   }

   public static final HashSet newHashSetWithCapacity(int expectedSize) {
      return new HashSet(calculateCapacity(expectedSize));
   }

   public static final LinkedHashSet newLinkedHashSetWithCapacity(int expectedSize) {
      return new LinkedHashSet(calculateCapacity(expectedSize));
   }

   public static final List optimizeList(ArrayList list) {
      list.getClass();
      int size = list.size();
      // An empty list becomes the shared empty list and a one-element list becomes an immutable
      // single-element list, both replacing the ArrayList. Larger lists are trimmed and returned
      // as the same mutable instance.
      if (size != 0) {
         if (size != 1) {
            list.trimToSize();
            return list;
         } else {
            return kotlin.collections.CollectionsKt.listOf(CollectionsKt.first((List)list));
         }
      } else {
         return CollectionsKt.emptyList();
      }
   }

   public static final Map indexMap(Iterable iterable) {
      iterable.getClass();
      Map map = (Map)(new LinkedHashMap());
      int index = 0;
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // A repeated element keeps its last index; for example, [a, b, a] maps a to 2 and b to 1,
         // and the insertion order still lists a first.
         map.put(element, index);
         ++index;
      }

      return map;
   }
}
