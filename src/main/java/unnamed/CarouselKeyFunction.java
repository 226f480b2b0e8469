/*
 * Supplies the lazy-list key for each carousel position. invoke unboxes the index, and keyAt
 * passes that index and the list element at it to the wrapped two-argument key function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselKeyFunction implements Function1 {
    public final Function2 keyFunction;
    public final List items;

    public CarouselKeyFunction(Function2 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }
    public final Object keyAt(int i) {
        return this.keyFunction.invoke(i, this.items.get(i));
    }

    @Override
    public Object invoke(Object o) {
        return keyAt(((Number) o).intValue());
    }
}
