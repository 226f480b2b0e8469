/*
 * Wraps an InlineVrView as an rx Action0 whose call pauses that view.
 */
package com.peltador.android.media.vrvideo.ui.views;

import rx.functions.Action0;

public final class InlineVrPauseAction implements Action0 {
    public final InlineVrView view;

    public InlineVrPauseAction(InlineVrView inlineVrView) {
        this.view = inlineVrView;
    }

    @Override
    public final void call() {
        this.view.pause();
    }
}
