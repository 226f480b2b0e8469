/*
 * Click listener that forwards every click to the held indicator's onIndicatorClicked, passing
 * along the clicked view.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioIndicatorClickListener implements View.OnClickListener {
    public final AudioIndicator audioIndicator;

    public AudioIndicatorClickListener(AudioIndicator audioIndicator) {
        this.audioIndicator = audioIndicator;
    }

    @Override
    public final void onClick(View view) {
        this.audioIndicator.onIndicatorClicked(view);
    }
}
