/*
 * Supplies the content type for each carousel position as a Function1. invoke unboxes the index,
 * and contentTypeAt reads that element before returning null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CarouselContentTypeFunction implements Function1 {
    public final List items;

    public CarouselContentTypeFunction(List items) {
        this.items = items;
    }

    // All carousel items share the same (null) content type.
    public final Object contentTypeAt(int i) {
        this.items.get(i);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return contentTypeAt(((Number) o).intValue());
    }
}
