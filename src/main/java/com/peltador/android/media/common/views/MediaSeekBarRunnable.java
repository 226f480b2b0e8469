/*
 * Runnable that calls updateProgress on the held MediaSeekBar each time it runs.
 */
package com.peltador.android.media.common.views;

public final class MediaSeekBarRunnable implements Runnable {
    public final MediaSeekBar seekBar;

    public MediaSeekBarRunnable(MediaSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        this.seekBar.updateProgress();
    }
}
