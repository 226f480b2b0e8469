package com.peltador.android.media.common.views;

import unnamed.CallableAction;

/**
 * Invoking this calls onServiceConnected on the held seek bar.
 */
public final class MediaSeekBarAction implements CallableAction {
    public final MediaSeekBar seekBar;

    public MediaSeekBarAction(MediaSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void call() {
        this.seekBar.onServiceConnected();
    }
}
