/*
 * Turns a list index into a value by handing keyFactory the index and the list element at that
 * index. buildSectionItems uses it with sectionItemKey to produce a key for each card.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemContent implements Function1 {
    public final Function2 keyFactory;
    public final List items;

    public IndexedItemContent(Function2 keyFactory, List items) {
        this.keyFactory = keyFactory;
        this.items = items;
    }

    public final Object itemAt(int index) {
        return keyFactory.invoke(index, items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return itemAt(((Number) index).intValue());
    }
}
