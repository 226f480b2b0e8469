package com.peltador.android.media.vrvideo.ui.views;

import unnamed.CallableAction;

/**
 * Action that pauses the view it holds when called.
 */
public final class InlineVrPauseAction implements CallableAction {
    public final InlineVrView view;

    public InlineVrPauseAction(InlineVrView inlineVrView) {
        this.view = inlineVrView;
    }

    @Override
    public final void call() {
        this.view.pause();
    }
}
