/*
 * Content-type function for the carousel's lazy list: maps an index to the selector's result for
 * the item there; with NullKeyLambda as selector, every item gets null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MostPopularItemTypeLambda implements Function1 {
    public final Function1 selector;
    public final List items;

    public MostPopularItemTypeLambda(Function1 selector, List items) {
        this.selector = selector;
        this.items = items;
    }

    public final Object invoke(int index) {
        return this.selector.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
