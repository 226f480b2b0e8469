/*
 * Keeps links sorted by their rank, together with a long startMs value; the sorting happens in the
 * constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

public final class RankedList {
    // Orders items by rank; items of equal rank keep their input order
    public static final Ordering RANK_ORDER =
            Ordering.natural().onResultOf(item -> ((Link) item).rank);

    /**
     * Shared instance with no items and a startMs of 0.
     */
    public static final RankedList EMPTY = new RankedList(ImmutableList.of(), 0L);

    public static final String FIELD_FIRST = FieldKeys.toStringFt(0);
    public static final String FIELD_SECOND = FieldKeys.toStringFt(1);

    public final ImmutableList items;
    public final long startMs;

    public RankedList(List items, long startMs) {
        // A sorted copy is taken here, so later changes to the list passed in never reach items.
        this.items = ImmutableList.sortedCopyOf(RANK_ORDER, items);
        this.startMs = startMs;
    }
}
