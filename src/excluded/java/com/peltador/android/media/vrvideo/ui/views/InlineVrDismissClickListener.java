/*
 * Stateless click listener shared through INSTANCE; each click passes the clicked view to the
 * static InlineVrView.dismissOnboard.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

public final class InlineVrDismissClickListener implements View.OnClickListener {
    public static final InlineVrDismissClickListener INSTANCE = new InlineVrDismissClickListener();

    private InlineVrDismissClickListener() {
    }

    @Override
    public final void onClick(View view) {
        InlineVrView.dismissOnboard(view);
    }
}
