/*
 * Pairs an index with an immutable copy of a list, so later changes to the source list do not
 * show. The copy throws if any element is null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class IndexedList {

    public final int index;
    public final ImmutableList items;

    public IndexedList(int index, List items) {
        this.index = index;
        this.items = ImmutableList.copyOf(items);
    }
}
