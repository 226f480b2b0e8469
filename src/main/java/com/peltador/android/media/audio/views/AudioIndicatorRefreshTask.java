/*
 * Runnable that calls refreshIndicator on the held indicator, so the refresh can be given to
 * anything that accepts a Runnable.
 */
package com.peltador.android.media.audio.views;

public final class AudioIndicatorRefreshTask implements Runnable {
    public final AudioIndicator audioIndicator;

    public AudioIndicatorRefreshTask(AudioIndicator audioIndicator) {
        this.audioIndicator = audioIndicator;
    }

    @Override
    public final void run() {
        this.audioIndicator.refreshIndicator();
    }
}
