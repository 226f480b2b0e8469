/*
 * Stateless click listener shared as one INSTANCE. It holds no view reference and hands each
 * clicked view to the static AudioControlView.access$2600.
 */
package com.peltador.android.media.audio.views;

import android.view.View;

public final class AudioControlViewStaticClickListener implements View.OnClickListener {
    public static final AudioControlViewStaticClickListener INSTANCE = new AudioControlViewStaticClickListener();

    private AudioControlViewStaticClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AudioControlView.access$2600(view);
    }
}
