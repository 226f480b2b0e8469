/*
 * Returns null as the content type for every index. It still calls List.get first, so an index
 * outside the list throws rather than quietly yielding null.
 */
package com.peltador.android.shows.implementation.allshows;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullContentTypeLookup implements Function1 {
    public final List items;

    public NullContentTypeLookup(List list) {
        items = list;
    }

    public final Object contentTypeAt(int it) {
        items.get(it);
        return null;
    }

    @Override
    public Object invoke(Object p1) {
        return contentTypeAt(((Number) p1).intValue());
    }
}
