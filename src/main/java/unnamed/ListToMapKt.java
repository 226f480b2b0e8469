package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public abstract class ListToMapKt {
    /**
     * Each element is a key/value Pair, put into the map in list order; null elements are
     * skipped. A null list gives the shared empty map. Capacity is sized from
     * the list length, with 10 for non-collections, and is never below 16.
     */
    public static final Map<String, String> listToMap(List fragments) {
        if (fragments != null) {
            List fragmentsList = CollectionsKt.filterNotNull((Iterable) fragments);
            if (fragmentsList != null) {
                Iterable list = (Iterable) fragmentsList;
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10)), 16);
                LinkedHashMap<String, String> destination = new LinkedHashMap<>(capacity);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Pair pair = (Pair) iterator.next();
                    destination.put((String) pair.getFirst(), (String) pair.getSecond());
                }
                return destination;
            }
        }
        return MapsKt.emptyMap();
    }
}
