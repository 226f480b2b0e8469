package com.peltador.android.media.util;

import android.view.animation.Animation;

/**
 * Listener of a fade animation that runs the given action once the fade has ended (a faded-out view
 * is hidden only then). Start and repeat change nothing.
 */
public class FadeAnimationListener implements Animation.AnimationListener {
    private final Runnable onFadeEnd;

    public FadeAnimationListener(Runnable onFadeEnd) {
        this.onFadeEnd = onFadeEnd;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        onFadeEnd.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
