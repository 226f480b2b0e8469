/*
 * Static helpers that build access-ordered LinkedHashMaps and take read-only copies of lists and
 * maps. For sizes 0 and 1, the copies use empty or singleton forms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class CollectionCopies {
    // The map keeps its entries in access order, not insertion order.
    public static final Map createAccessOrderMap(int initialCapacity, float loadFactor) {
        return new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    // Bit 1 of the mask falls back to capacity 0, bit 2 to load factor 0.75.
    public static Map createAccessOrderMapWithDefaults(int initialCapacity, float loadFactor, int mask, Object ignored) {
        // For example, a mask of 3 gives capacity 0 and load factor 0.75 whatever was passed, and
        // a mask of 0 keeps both arguments.
        if ((mask & 1) != 0 ) {
            initialCapacity = 0;
        }
        if ((mask & 2) != 0 ) {
            loadFactor = 0.75f;
        }
        return createAccessOrderMap(initialCapacity, loadFactor);
    }

    public static final List unmodifiableListCopy(List list) {
        // The copy is taken at call time, so later changes to the source do not show in it. Two or
        // more elements are copied into a new ArrayList and wrapped read-only.
        int size = list.size();
        if (size == 0) {
            return EmptyLists.emptyList();
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList((Collection)list));
        }
        return Collections.singletonList(CollectionsKt.first(list));
    }

    public static final Map unmodifiableMapCopy(Map map) {
        int size = map.size();
        if (size == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (size != 1) {
            // Copying into a LinkedHashMap keeps the source map's iteration order in the read-only
            // result.
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        // A single entry is read once, and its key and value are placed in an immutable singleton
        // map.
        Map.Entry entry = (Map.Entry)CollectionsKt.first((Iterable)map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
