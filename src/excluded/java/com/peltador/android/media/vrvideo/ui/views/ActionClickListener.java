/*
 * Adapts an rx Action0 into a click listener: each click hands the stored action and the clicked
 * view to FullScreenVrEndView.onNextVideoClick.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

import rx.functions.Action0;

public final class ActionClickListener implements View.OnClickListener {
    public final Action0 action;

    public ActionClickListener(Action0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FullScreenVrEndView.onNextVideoClick(this.action, view);
    }
}
