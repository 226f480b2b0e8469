/*
 * Singleton Kotlin Function1 that PushNotificationHandler passes as the error callback for async
 * image notifications; it ignores its argument and returns null.
 */
package com.peltador.android.push;

import kotlin.jvm.functions.Function1;


public final class IgnoreErrorAction implements Function1 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    private IgnoreErrorAction() {
    }

    @Override
    public Object invoke(Object o) {
        // no-op
        return null;
    }
}
