/*
 * Key function for a lazy list: for position i it returns keyFactory(i, items.get(i)), so an index
 * outside items fails in get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemFactory implements Function1 {
    public final Function2 keyFactory;
    public final List items;

    public IndexedItemFactory(Function2 keyFactory, List items) {
        this.keyFactory = keyFactory;
        this.items = items;
    }

    public final Object getItem(int index) {
        return keyFactory.invoke(index, items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return getItem(((Number) obj).intValue());
    }
}
