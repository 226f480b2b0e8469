/*
 * Content-type function for LazyListScope.items: it returns null for every index, after
 * items.get(index), which throws for an index outside the list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final List items;

    public ListItemAccessor(List items) {
        this.items = items;
    }

    public final Object getItemKey(int index) {
        items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return getItemKey(((Number) obj).intValue());
    }
}
