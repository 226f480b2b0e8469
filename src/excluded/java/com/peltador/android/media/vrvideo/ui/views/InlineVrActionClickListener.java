/*
 * Pairs an InlineVrView with a LoadCallback, so each click calls handleLoadClick on that view with
 * the callback and the clicked view.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

import unnamed.LoadCallback;

public final class InlineVrActionClickListener implements View.OnClickListener {
    public final InlineVrView view;
    public final LoadCallback action;

    public InlineVrActionClickListener(InlineVrView inlineVrView, LoadCallback loadCallback) {
        this.view = inlineVrView;
        this.action = loadCallback;
    }

    @Override
    public final void onClick(View clickedView) {
        this.view.handleLoadClick(this.action, clickedView);
    }
}
