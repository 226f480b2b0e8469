/*
 * Shared stateless Rx consumer that casts each value to Throwable and hands it to the static
 * AudioDrawerDialogFragment.access$3100.
 */
package com.peltador.android.media.audio.views;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggingConsumer implements Consumer {
    public static final ThrowableLoggingConsumer INSTANCE = new ThrowableLoggingConsumer();

    private ThrowableLoggingConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        AudioDrawerDialogFragment.access$3100((Throwable) obj);
    }
}
