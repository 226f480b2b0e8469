package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Size of, and the item at a position in, a collection that DiffCallback diffs.
 */
public final class ListAccess {
    private ListAccess() {
    }

    public static int size(Collection<?> collection) {
        return collection.size();
    }

    /** A list is indexed directly; any other collection is walked in iteration order. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Collection<?> collection, int index) {
        if (collection instanceof List) {
            return (T) ((List<?>) collection).get(index);
        }
        if (index < 0 || index >= collection.size()) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + collection.size());
        }
        Iterator<?> iterator = collection.iterator();
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return (T) iterator.next();
    }
}
