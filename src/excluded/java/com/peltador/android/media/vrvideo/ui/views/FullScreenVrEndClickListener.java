/*
 * Stateless click listener shared through INSTANCE; each click passes the clicked view to the
 * static FullScreenVrEndView.handleClick.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

public final class FullScreenVrEndClickListener implements View.OnClickListener {
    public static final FullScreenVrEndClickListener INSTANCE = new FullScreenVrEndClickListener();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FullScreenVrEndClickListener() {
    }

    @Override
    public final void onClick(View view) {
        FullScreenVrEndView.handleClick(view);
    }
}
