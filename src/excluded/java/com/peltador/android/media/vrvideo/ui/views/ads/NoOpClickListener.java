/*
 * A single shared, stateless click listener that hands every clicked view to the static
 * VideoPagerCard.onOverlayClick method.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    private NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        VideoPagerCard.onOverlayClick(view);
    }
}
