/*
 * Maps a lazy-list index to a key by applying function to the list element at that index; invoke
 * unboxes the Number index and delegates to keyAt.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLookup implements Function1 {
    public final Function1 function;
    public final List list;

    public ItemKeyLookup(Function1 function1, List list) {
        this.function = function1;
        this.list = list;
    }

    public final Object keyAt(int index) {
        return function.invoke(list.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
