/*
 * Guava Function singleton that casts its input to String and returns AdContextParams.access$2600
 * for it; a non-String input throws ClassCastException.
 */
package com.peltador.android.ad;

import com.google.common.base.Function;

public final class AdKeyFunction implements Function {
    public static final AdKeyFunction INSTANCE = new AdKeyFunction();

    private AdKeyFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return AdContextParams.access$2600((String) obj);
    }
}
