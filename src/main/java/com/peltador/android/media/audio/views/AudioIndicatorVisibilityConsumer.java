/*
 * Rx consumer that casts each value to Boolean and passes it, together with the held indicator, to
 * the static AudioIndicator.applyVisibility.
 */
package com.peltador.android.media.audio.views;

import io.reactivex.functions.Consumer;

public final class AudioIndicatorVisibilityConsumer implements Consumer {
    public final AudioIndicator audioIndicator;

    public AudioIndicatorVisibilityConsumer(AudioIndicator audioIndicator) {
        this.audioIndicator = audioIndicator;
    }

    @Override
    public final void accept(Object obj) {
        AudioIndicator.applyVisibility(this.audioIndicator, (Boolean) obj);
    }
}
