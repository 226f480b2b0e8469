/*
 * Turns a list index into a lazy-list key by passing the index and the element at that index to
 * the wrapped two-argument factory. invoke unboxes the index first, and an out-of-range index
 * throws from List.get.
 */
package com.peltador.android.shows.implementation.allshows;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemKeyLookup implements Function1 {
    public final Function2 keyFactory;
    public final List items;

    public IndexedItemKeyLookup(Function2 function, List list) {
        keyFactory = function;
        items = list;
    }

    public final Object keyAt(int index) {
        return keyFactory.invoke(Integer.valueOf(index), items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return keyAt(((Number) p1).intValue());
    }
}
