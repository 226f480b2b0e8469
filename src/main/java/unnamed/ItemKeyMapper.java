/*
 * Turns an element-to-key function into a position-to-key function by looking up the element in
 * the held list at call time.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyMapper implements Function1 {

    public final Function1 keyFunction;

    public final List items;

    public ItemKeyMapper(Function1 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object getKey(int index) {
        return this.keyFunction.invoke(this.items.get(index));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object index) {
        // The boxed position is unboxed through Number; an out-of-range position throws from
        // List.get.
        return getKey(((Number) index).intValue());
    }
}
