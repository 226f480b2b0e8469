/*
 * Runnable that calls resetIndicator on the held indicator each time it is run.
 */
package com.peltador.android.media.audio.views;

public final class AudioIndicatorResetTask implements Runnable {
    public final AudioIndicator audioIndicator;

    public AudioIndicatorResetTask(AudioIndicator audioIndicator) {
        this.audioIndicator = audioIndicator;
    }

    @Override
    public final void run() {
        this.audioIndicator.resetIndicator();
    }
}
