/*
 * Lazily yields only the source elements that pass the predicate, pulling from the source one
 * element at a time inside computeNext.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends AbstractIterator {

    public final Iterator source;
    public final ItemPredicate predicate;

    public FilteringIterator(Iterator unfiltered, ItemPredicate predicate) {
        source = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final Object computeNext() {
        while (true) {
            if (source.hasNext()) {
                ItemPredicate itemPredicate = predicate;
                Object element = source.next();
                if (itemPredicate.test(element)) {
                    return element;
                }
            } else {
                // When the source runs out, endOfData is signalled and null is returned in place
                // of an element.
                endOfData();
                return null;
            }
        }
    }
}
