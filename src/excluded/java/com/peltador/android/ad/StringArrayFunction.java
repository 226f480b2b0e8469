/*
 * Guava Function singleton that casts its input to String[] and returns
 * AdContextParams.access$2700 for it; any other input type throws ClassCastException.
 */
package com.peltador.android.ad;

import com.google.common.base.Function;

public final class StringArrayFunction implements Function {
    public static final StringArrayFunction INSTANCE = new StringArrayFunction();

    private StringArrayFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return AdContextParams.access$2700((String[]) obj);
    }
}
