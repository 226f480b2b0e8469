package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

import unnamed.CallableAction;

/**
 * Passes the action captured at construction, together with the clicked view, to
 * FullScreenVrEndView.onNextVideoClick.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final CallableAction action;

    public ActionClickListener(CallableAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FullScreenVrEndView.onNextVideoClick(this.action, view);
    }
}
