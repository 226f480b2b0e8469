/*
 * Stores boolean flags in a two-level map: a string key selects an inner map, and a numeric id
 * selects the flag inside it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NestedFlagStore {
   public final Map cacheByKey = new HashMap();

   /**
    * A missing key gets an empty inner map inserted, so even a read leaves an entry behind.
    */
   public final Map getOrCreateSubMap(String keyComponent) {
      Map cache = (Map) this.cacheByKey.get(keyComponent);
      if (cache == null) {
         cache = new HashMap();
         this.cacheByKey.put(keyComponent, cache);
      }

      return cache;
   }

   public boolean getBooleanFlag(String keyComponent, long id) {
      // The long id is boxed to Long, so only entries stored under Long keys match; a missing
      // entry reads as false.
      Boolean flagVal = (Boolean) this.getOrCreateSubMap(keyComponent).get(id);
      return flagVal == null ? false : flagVal;
   }
}
