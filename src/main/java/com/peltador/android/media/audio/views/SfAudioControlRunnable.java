/*
 * Runnable that hands the held control to the static SfAudioControl.runPostedUpdate each time it
 * runs.
 */
package com.peltador.android.media.audio.views;

public final class SfAudioControlRunnable implements Runnable {
    public final SfAudioControl control;

    public SfAudioControlRunnable(SfAudioControl control) {
        this.control = control;
    }

    @Override
    public final void run() {
        SfAudioControl.runPostedUpdate(this.control);
    }
}
