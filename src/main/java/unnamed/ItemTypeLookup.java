/*
 * Maps a lazy-list index to a content type by applying function to the list element at that index;
 * invoke unboxes the Number index and delegates to typeAt.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeLookup implements Function1 {
    public final Function1 function;
    public final List list;

    public ItemTypeLookup(Function1 function1, List list) {
        this.function = function1;
        this.list = list;
    }

    public final Object typeAt(int index) {
        return function.invoke(list.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return typeAt(((Number) index).intValue());
    }
}
