package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key function for the lazy list: it returns null for every position.
 */
public final class NullItemKeyLookup implements Function1 {
    public final List items;

    public NullItemKeyLookup(List list) {
        this.items = list;
    }

    // Items carry no custom key; the lookup only reads the item.
    public final Object itemKey(int i) {
        // The get call still throws IndexOutOfBoundsException when the index is outside the list.
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return itemKey(((Number) obj).intValue());
    }
}
