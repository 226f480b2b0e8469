/*
 * MapFactory that returns a new TreeMap ordered by the stored comparator on every createMap call.
 * With a null comparator the TreeMap uses natural key ordering, so keys must then be Comparable.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMapFactory extends MapFactory {
   public final Comparator comparator;

   public SortedMapFactory(Comparator comparator) {
      super();
      this.comparator = comparator;
   }

   @Override
   public final Map createMap() {
      return new TreeMap(this.comparator);
   }
}
