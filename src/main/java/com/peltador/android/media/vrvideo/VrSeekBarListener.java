package com.peltador.android.media.vrvideo;

import android.widget.SeekBar;

/** Moves the 360° video to where the reader drags the player's seek bar (its progress is in milliseconds). */
public class VrSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final VrPresenter vrPresenter;

    public VrSeekBarListener(VrPresenter vrPresenter) {
        this.vrPresenter = vrPresenter;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            vrPresenter.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
