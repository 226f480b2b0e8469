/*
 * Singleton RxJava Consumer that passes each error it receives to
 * LegacyFileUtils.onRemoveLegacyFilesError.
 */
package com.peltador.android.utils;

import io.reactivex.functions.Consumer;

public final class ErrorLoggingConsumer implements Consumer {

    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    private ErrorLoggingConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // Unchecked cast; a non-Throwable input throws ClassCastException.
        LegacyFileUtils.onRemoveLegacyFilesError((Throwable) throwable);
    }

}
