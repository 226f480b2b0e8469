/*
 * Stateless singleton RxJava consumer that casts each value it receives to Throwable and passes it
 * to Logger.logDebugThrowable. Any other type throws ClassCastException.
 */
package com.peltador.android.comments.presenter;

import io.reactivex.functions.Consumer;

import unnamed.Logger;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Logger.logDebugThrowable((Throwable) obj);
    }
}
