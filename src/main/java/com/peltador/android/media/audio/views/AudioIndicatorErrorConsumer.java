/*
 * Shared stateless Rx consumer that casts each received value to Throwable and passes it to
 * AudioIndicator.access$2600. A value that is not a Throwable fails the cast.
 */
package com.peltador.android.media.audio.views;

import io.reactivex.functions.Consumer;

public final class AudioIndicatorErrorConsumer implements Consumer {
    public static final AudioIndicatorErrorConsumer INSTANCE = new AudioIndicatorErrorConsumer();

    private AudioIndicatorErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Exception {
        AudioIndicator.access$2600((Throwable) obj);
    }
}
