/*
 * Animator update listener that forwards each frame to the onboarding bar's onShowAnimationUpdate.
 * It is the counterpart of the listener that drives onHideAnimationUpdate.
 */
package com.peltador.android.media.audio.views;

import android.animation.ValueAnimator;

public final class AudioOnboardingBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AudioOnboardingBar audioOnboardingBar;

    public AudioOnboardingBarAnimationListener(AudioOnboardingBar audioOnboardingBar) {
        this.audioOnboardingBar = audioOnboardingBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.audioOnboardingBar.onShowAnimationUpdate(valueAnimator);
    }
}
