/*
 * Reorders newsletter items to follow the order of the product codes returned by getItems,
 * dropping any item whose code is not listed. It maps each code to its position, pairs each
 * matching item with that position, sorts the pairs by position and unwraps the items.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.features.you.youtab.utility.models.NewsletterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public interface OrderedItemsSource {

    List getItems();

    default List<NewsletterItem> orderItems(List<NewsletterItem> items) {
        // A null items list throws NullPointerException here.
        items.getClass();
        Iterable indexedItems = CollectionsKt.withIndex((Iterable) getItems());
        // The map is sized from the code count, with at least 16 slots.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedItems, 10)), 16);
        Map positions = new LinkedHashMap<>(capacity);
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedItems) {
            int index = indexedValue.component1();
            Pair pair = TuplesKt.to((String) indexedValue.component2(), index);
            // If a code appears twice, the later put overwrites the earlier one, so the code takes
            // its last position.
            positions.put(pair.getFirst(), pair.getSecond());
        }
        Iterable newsletters = (Iterable) items;
        Collection matched = new ArrayList<>();
        for (NewsletterItem item : (Iterable<NewsletterItem>) newsletters) {
            Number position = (Integer) positions.get(item.getProductCode());
            Pair pair;
            if (position != null) {
                pair = TuplesKt.to(item, position.intValue());
            } else {
                pair = null;
            }
            if (pair != null) {
                matched.add(pair);
            }
        }
        // The sort is stable, so items sharing a code keep their input order. For example, codes
        // ["b","a"] and items with codes a, b, c produce [b-item, a-item], and the c item is
        // dropped.
        Iterable sorted = (Iterable) CollectionsKt.sortedWith(matched, new IndexComparator());
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        for (Pair pair : (Iterable<Pair>) sorted) {
            result.add((NewsletterItem) pair.component1());
        }
        return result;
    }
}
