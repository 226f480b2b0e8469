package com.peltador.android.media.vrvideo.ui.presenter;

import unnamed.CountdownActor;
import unnamed.CountdownView;

/**
 * Runs the playlist's countdown to the next video on the countdown view attached to it: started
 * when a card shows the video playing next, paused and resumed from the view's play/pause button,
 * stopped when the cards reset.
 */
public class VrControlPresenter implements CountdownActor {
    private CountdownView view;
    private boolean counting;

    @Override
    public void attachView(CountdownView view) {
        this.view = view;
    }

    @Override
    public void detachView(CountdownView view) {
        // Only the view attached now is let go; a card detaching an older view changes nothing.
        if (this.view == view) {
            stopCountdown();
            this.view = null;
        }
    }

    @Override
    public void startCountdown() {
        if (view != null) {
            counting = true;
            view.show();
            view.showPlaying();
        }
    }

    @Override
    public void stopCountdown() {
        counting = false;
        if (view != null) {
            view.hide();
        }
    }

    @Override
    public void togglePause() {
        if (view == null) {
            return;
        }
        counting = !counting;
        if (counting) {
            view.showPlaying();
        } else {
            view.showPlay();
        }
    }
}
