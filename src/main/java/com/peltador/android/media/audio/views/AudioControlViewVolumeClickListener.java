/*
 * Click listener that forwards every click to the held AudioControlView's onVolumeClicked, passing
 * the clicked view through unchanged.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioControlViewVolumeClickListener implements View.OnClickListener {
    public final AudioControlView audioControlView;

    public AudioControlViewVolumeClickListener(AudioControlView audioControlView) {
        this.audioControlView = audioControlView;
    }

    @Override
    public final void onClick(View view) {
        this.audioControlView.onVolumeClicked(view);
    }
}
