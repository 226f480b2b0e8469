package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * One source of a coalescer's items. It holds its latest items and, once a coalescer has taken it
 * in (BaseCoalescer.addSource), tells that coalescer each time they change.
 */
public class CoalescerSource<T> {
    private ImmutableList<T> items = ImmutableList.of();
    private Runnable onItemsChanged;

    public ImmutableList<T> getItems() {
        return items;
    }

    /**
     * Replaces all items; the coalescer fed by this source rebuilds its list.
     */
    public void setItems(ImmutableList<T> items) {
        this.items = items;
        if (onItemsChanged != null) {
            onItemsChanged.run();
        }
    }

    void setOnItemsChanged(Runnable onItemsChanged) {
        this.onItemsChanged = onItemsChanged;
    }

    /**
     * Drops the items and stops telling the coalescer about changes.
     */
    public void destroy() {
        onItemsChanged = null;
        items = ImmutableList.of();
    }
}
