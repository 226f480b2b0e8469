/*
 * Guava Function that returns an AudioPosition's title(), shared as one stateless INSTANCE; a null
 * input throws NullPointerException.
 */
package com.peltador.android.analytics.event.audio;

import com.google.common.base.Function;
import com.peltador.android.analytics.event.audio.AudioPosition;

public final class AudioPositionTitle implements Function<AudioPosition, String> {
    public static final AudioPositionTitle INSTANCE = new AudioPositionTitle();

    private AudioPositionTitle() {
    }

    @Override
    public final String apply(AudioPosition input) {
        return input.title();
    }
}
