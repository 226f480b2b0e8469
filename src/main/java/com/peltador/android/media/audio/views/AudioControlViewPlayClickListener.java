/*
 * Click listener that forwards every click to the held AudioControlView's onPlayClicked, passing
 * along the clicked view.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioControlViewPlayClickListener implements View.OnClickListener {
    public final AudioControlView audioControlView;

    public AudioControlViewPlayClickListener(AudioControlView audioControlView) {
        this.audioControlView = audioControlView;
    }

    @Override
    public final void onClick(View view) {
        this.audioControlView.onPlayClicked(view);
    }
}
