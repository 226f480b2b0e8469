/*
 * Position-to-content-type function: it reads the element at the given position from the held list
 * and passes it to typeFunction.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeMapper implements Function1 {

    public final Function1 typeFunction;

    public final List items;

    public ItemTypeMapper(Function1 typeFunction, List items) {
        this.typeFunction = typeFunction;
        this.items = items;
    }

    public final Object getContentType(int index) {
        return this.typeFunction.invoke(this.items.get(index));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object index) {
        // Paired with NullItemKey in the message queue, it yields null for every in-range
        // position.
        return getContentType(((Number) index).intValue());
    }
}
