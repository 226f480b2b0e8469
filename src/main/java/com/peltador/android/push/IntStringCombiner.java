/*
 * RxJava BiFunction singleton that combines an Integer and a String through
 * PushSubscriptionManager.toSet; the Integer must come first, or the casts throw.
 */
package com.peltador.android.push;

import io.reactivex.functions.BiFunction;

public final class IntStringCombiner implements BiFunction {
    public static final IntStringCombiner INSTANCE = new IntStringCombiner();

    private IntStringCombiner() {
    }

    @Override
    public Object apply(Object o, Object o2) throws Exception {
        return PushSubscriptionManager.toSet((Integer) o, (String) o2);
    }
}
