/*
 * Turns an optional index into a one-entry argument map with the key "index" and a decimal string
 * value, or null when there is no index. For example, 3 gives {"index": "3"}.
 */
package unnamed;

import kotlin.TuplesKt;

import java.util.Map;

public abstract class IndexArgsKt {
   public static final Map toIndexMap(Integer index) {
      // Delegates directly, so both entry points give the same result.
      return buildIndexMap(index);
   }

   public static final Map buildIndexMap(Integer index) {
      return index != null ? kotlin.collections.MapsKt.mapOf(TuplesKt.to("index", String.valueOf(index.intValue()))) : null;
   }
}
