/*
 * Forwards get and size to the wrapped list, so later changes to that list show through; add, set
 * and remove come from AbstractList and throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only list of the items it wraps.
 */
public final class ItemList<T> extends AbstractList<T> {
    public final List<T> items;

    public final List<T> getItems() {
        return this.items;
    }

    public ItemList(List<T> items) {
        // getClass here fails with NullPointerException when the list is null, at construction
        // time.
        items.getClass();
        this.items = items;
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
