/*
 * Guava Function returning an AudioType's title(), shared as one stateless INSTANCE; a null input
 * throws NullPointerException on the call.
 */
package com.peltador.android.analytics.event.audio;

import com.google.common.base.Function;
import com.peltador.android.media.common.AudioType;

public final class AudioTypeTitle implements Function<AudioType, String> {
    public static final AudioTypeTitle INSTANCE = new AudioTypeTitle();

    private AudioTypeTitle() {
    }

    @Override
    public final String apply(AudioType input) {
        return input.title();
    }
}
