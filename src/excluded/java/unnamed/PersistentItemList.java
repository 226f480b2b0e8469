/*
 * Declares list edits (add, insert at index, remove, set, filter) as methods whose result is a
 * PersistentItemList, plus a Builder that is itself a mutable List.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface PersistentItemList extends ImmutableItemList, PersistentItemCollection {

    public interface Builder extends List, Collection, MutableItemList, MutableItemCollection {
        PersistentItemList build();
    }

    public PersistentItemList addItem(Object item);

    public PersistentItemList addAllItems(Collection collection);

    public PersistentItemList addAt(int index, Object item);

    /**
     * Returns a Builder for batched mutable edits, turned back into a PersistentItemList by
     * build().
     */
    public PersistentItemList.Builder builder();

    public PersistentItemList filterItems(Function1 predicate);

    public PersistentItemList removeItem(Object item);

    public PersistentItemList removeAllItems(Collection collection);

    public PersistentItemList removeAt(int index);

    public PersistentItemList setItem(int index, Object item);

}
