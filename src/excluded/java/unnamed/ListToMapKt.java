package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class ListToMapKt {
    /**
     * A null list, or a null result from q0, gives the shared empty map. Capacity is sized from
     * the list length, with 10 for non-collections, and is never below 16.
     */
    public static final Map listToMap(List fragments) {
        if (fragments != null) {
            List fragmentsList = CollectionsKt.q0((Iterable) fragments);
            if (fragmentsList != null) {
                Iterable list = (Iterable) fragmentsList;
                int capacity = kotlin.ranges.f.e(MapSizing.mapCapacity(CollectionCollectionSizesHelper.y(list, 10)), 16);
                LinkedHashMap destination = new LinkedHashMap<>(capacity);
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    Checks2.readKey(iterator.next());
                    throw null;
                }
                return destination;
            }
        }
        return kotlin.collections.g.j();
    }
}
