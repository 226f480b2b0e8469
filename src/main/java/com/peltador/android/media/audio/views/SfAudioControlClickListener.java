/*
 * Click listener that passes each click, with the clicked view, on to the held SfAudioControl's
 * handleClick.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class SfAudioControlClickListener implements View.OnClickListener {
    public final SfAudioControl control;

    public SfAudioControlClickListener(SfAudioControl control) {
        this.control = control;
    }

    @Override
    public final void onClick(View view) {
        this.control.handleClick(view);
    }
}
