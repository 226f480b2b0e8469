/*
 * Animator update listener that forwards each frame to the onboarding bar's onHideAnimationUpdate.
 * It is the counterpart of the listener that drives onShowAnimationUpdate.
 */
package com.peltador.android.media.audio.views;

import android.animation.ValueAnimator;

public final class AudioOnboardingBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AudioOnboardingBar audioOnboardingBar;

    public AudioOnboardingBarUpdateListener(AudioOnboardingBar audioOnboardingBar) {
        this.audioOnboardingBar = audioOnboardingBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.audioOnboardingBar.onHideAnimationUpdate(valueAnimator);
    }
}
