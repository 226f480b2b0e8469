/*
 * Returns null for every index, but List.get still runs first, so an index outside the list throws
 * IndexOutOfBoundsException instead of returning null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeProvider implements Function1 {
    public final List items;

    public ItemTypeProvider(List items) {
        this.items = items;
    }

    public final Object typeAt(int index) {
        items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object index) {
        return typeAt(((Number) index).intValue());
    }
}
