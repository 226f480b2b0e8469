/*
 * Forwards each click to the stored player view's handleClick together with the controls action
 * given at construction; the listener holds no other state.
 */
package com.peltador.android.media.video.views;

import android.view.View;

import rx.functions.Action0;

public final class ExoPlayerClickListener implements View.OnClickListener {
    public final ExoPlayerView playerView;
    public final Action0 controls;

    public ExoPlayerClickListener(ExoPlayerView playerView, Action0 controls) {
        this.playerView = playerView;
        this.controls = controls;
    }

    @Override
    public final void onClick(View view) {
        this.playerView.handleClick(controls, view);
    }
}
