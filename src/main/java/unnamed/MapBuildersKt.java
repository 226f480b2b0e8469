/*
 * Helpers for creating and converting maps.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;

public class MapBuildersKt extends MapUtils {
   public static Map build(Map builder) {
      // Only MapBuilder instances are accepted; any other Map throws ClassCastException at the
      // cast.
      return ((MapBuilder) builder).build();
   }

   public static Map createMapBuilder() {
      return new MapBuilder();
   }

   public static Map createMapBuilder(int capacity) {
      return new MapBuilder(capacity);
   }

   /**
    * Gives a capacity large enough to hold expectedSize entries at a 0.75 load factor. For
    * example, 3 gives 3 / 0.75 + 1 = 5 and 2 gives 3. Negative sizes are returned unchanged, and
    * sizes of 2^30 or more give Integer.MAX_VALUE.
    */
   public static int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      } else if (expectedSize < 3) {
         return expectedSize + 1;
      } else {
         return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
   }

   public static Map mapOf(Pair pair) {
      Map singleton = Collections.singletonMap(pair.getFirst(), pair.getSecond());
      return singleton;
   }

   public static final Map toSingletonMap(Map map) {
      // The first entry in iteration order is kept. An empty map makes next throw
      // NoSuchElementException.
      Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
      Map singleton = Collections.singletonMap(entry.getKey(), entry.getValue());
      return singleton;
   }

   public static SortedMap toSortedMap(Map map) {
      return new TreeMap(map);
   }

   public static SortedMap toSortedMap(Map map, Comparator comparator) {
      SortedMap sorted = new TreeMap(comparator);
      // Keys the comparator treats as equal collapse into one entry, and the value put last wins.
      sorted.putAll(map);
      return sorted;
   }
}
