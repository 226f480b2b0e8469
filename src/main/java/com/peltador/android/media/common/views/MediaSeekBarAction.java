/*
 * Rx Action0 that calls onServiceConnected on the held MediaSeekBar whenever it is invoked.
 */
package com.peltador.android.media.common.views;

import rx.functions.Action0;

public final class MediaSeekBarAction implements Action0 {
    public final MediaSeekBar seekBar;

    public MediaSeekBarAction(MediaSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void call() {
        this.seekBar.onServiceConnected();
    }
}
