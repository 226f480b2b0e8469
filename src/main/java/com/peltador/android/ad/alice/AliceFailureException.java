/*
 * Checked exception that rejects a null message or a null cause when it is constructed.
 */
package com.peltador.android.ad.alice;

import kotlin.jvm.internal.Intrinsics;


public final class AliceFailureException extends Exception {
    public AliceFailureException(String message, Throwable t) {
        super(message, t);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
