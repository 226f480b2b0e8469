/*
 * Shared RxJava error Consumer, used through INSTANCE, that casts each value to a Throwable and
 * hands it to Logger.logDebugThrowable.
 */
package com.peltador.android.sectionfront.adapter.model;

import io.reactivex.functions.Consumer;

import unnamed.Logger;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {}

    @Override
    public final void accept(Object throwable) {
        Logger.logDebugThrowable((Throwable) throwable);
    }
}
