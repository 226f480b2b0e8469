package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Merges the items of its sources into one list: the items of every source, in the order the
 * sources were added, go through coalesce(), and the result is the list the coalescer holds. The
 * list is built again whenever a source changes or refresh() is called.
 */
public abstract class BaseCoalescer {
    private final List<CoalescerSource<?>> sources = new ArrayList<>();
    private List items = Collections.emptyList();

    public abstract List coalesce(List list);

    /**
     * Adding a source again only rebuilds the list.
     */
    public void addSource(CoalescerSource<?> source) {
        if (!sources.contains(source)) {
            sources.add(source);
            source.setOnItemsChanged(this::refresh);
        }
        refresh();
    }

    public void refresh() {
        List all = new ArrayList();
        for (CoalescerSource<?> source : sources) {
            all.addAll(source.getItems());
        }
        items = coalesce(all);
    }

    /**
     * The list built by the last refresh.
     */
    public List getItems() {
        return items;
    }
}
