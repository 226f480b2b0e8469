/*
 * Animator update listener that, on each frame, hands the indicator the same ColorMatrix instance
 * it was built with, together with the animator. onColorAnimationUpdate therefore always receives
 * that one matrix rather than a new one per frame.
 */
package com.peltador.android.media.audio.views;

import android.animation.ValueAnimator;
import android.graphics.ColorMatrix;

public final class AudioIndicatorColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AudioIndicator audioIndicator;
    public final ColorMatrix colorMatrix;

    public AudioIndicatorColorAnimationListener(AudioIndicator audioIndicator, ColorMatrix colorMatrix) {
        this.audioIndicator = audioIndicator;
        this.colorMatrix = colorMatrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.audioIndicator.onColorAnimationUpdate(this.colorMatrix, valueAnimator);
    }
}
