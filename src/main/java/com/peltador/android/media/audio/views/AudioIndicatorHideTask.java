/*
 * Runnable that calls hideIndicator on the held indicator, so the hide can be given to anything
 * that accepts a Runnable.
 */
package com.peltador.android.media.audio.views;

public final class AudioIndicatorHideTask implements Runnable {
    public final AudioIndicator audioIndicator;

    public AudioIndicatorHideTask(AudioIndicator audioIndicator) {
        this.audioIndicator = audioIndicator;
    }

    @Override
    public final void run() {
        this.audioIndicator.hideIndicator();
    }
}
