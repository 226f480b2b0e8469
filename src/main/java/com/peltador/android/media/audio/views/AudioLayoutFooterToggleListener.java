/*
 * Click listener that forwards every click to the footer's onToggleClicked, passing the clicked
 * view through unchanged.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioLayoutFooterToggleListener implements View.OnClickListener {
    public final AudioLayoutFooter footer;

    public AudioLayoutFooterToggleListener(AudioLayoutFooter audioLayoutFooter) {
        this.footer = audioLayoutFooter;
    }

    @Override
    public final void onClick(View view) {
        this.footer.onToggleClicked(view);
    }
}
