/*
 * Shows an onboarding bar that fades in, waits, fades out and then tells a presenter it is hidden.
 * showBuffering starts both animators together, and the hide animator's start delay keeps the bar
 * fully visible in between. On attach, the view links itself to the presenter and, inside a
 * CoordinatorLayout, follows an AudioIndicator's vertical offset. On detach, both animations are
 * cancelled and the presenter is unlinked.
 */
package com.peltador.android.media.audio.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.TimeUnit;

import unnamed.AudioOnboardingPresenter;
import android.animation.AnimatorListenerAdapter;
import unnamed.LayoutIds;

public class AudioOnboardingBar extends AudioOnboardingBarBase implements AudioIndicatorView {

    private static final long HIDE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(5);

    /**
     * Must be assigned before the view is attached, because onAttachedToWindow and the hide
     * animator's end callback call it with no null check.
     */
    AudioOnboardingPresenter presenter;
    private final ValueAnimator showAnimator;
    private final ValueAnimator hideAnimator;

    public AudioOnboardingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioOnboardingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), LayoutIds.audio_onboarding_bar, this);
        showAnimator = createShowAnimator();
        hideAnimator = createHideAnimator();
    }

    private ValueAnimator createHideAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new AudioOnboardingBarUpdateListener(this));
        valueAnimator.setDuration(500);
        // The fade-out waits 5000 ms after it starts. With both animators started at once, the bar
        // is at full alpha from 500 ms to 5000 ms and reaches alpha 0 at 5500 ms.
        valueAnimator.setStartDelay(HIDE_DELAY_MILLIS);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                presenter.onHidden();
                // GONE rather than zero alpha, so the hidden bar no longer takes up layout space.
                setVisibility(GONE);
            }
        });
        return valueAnimator;
    }

    // Keeps the bar moving together with the audio indicator.
    private void attachToCoordinator() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // The behaviour is installed only when the parent is a CoordinatorLayout; anywhere else
        // the bar stays where it was laid out.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new CoordinatorLayout.Behavior() {
                @Override
                public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
                    return dependency instanceof AudioIndicator;
                }

                @Override
                public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
                    child.setTranslationY(dependency.getTranslationY());
                    // Returning true reports that the child's position changed after copying the
                    // indicator's offset.
                    return true;
                }
            });
        }
    }

    private ValueAnimator createShowAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new AudioOnboardingBarAnimationListener(this));
        valueAnimator.setDuration(500);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                // Visibility is set at the start of the fade-in so that a bar left GONE by an
                // earlier hide appears again.
                setVisibility(VISIBLE);
            }
        });
        return valueAnimator;
    }

    private void fadeOutWith(final ValueAnimator valueAnimator) {
        // The alpha runs from 1 down to 0 as the animation goes on; at a fraction of 0.25 the
        // alpha is 0.75.
        setAlpha(1 - valueAnimator.getAnimatedFraction());
    }

    private void fadeInWith(ValueAnimator valueAnimator) {
        setAlpha(valueAnimator.getAnimatedFraction());
    }

    @Override
    public void showBuffering() {
        // Calling this again restarts both animators, so the fade-in and the 5000 ms hide delay
        // begin over.
        showAnimator.start();
        hideAnimator.start();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachToCoordinator();
        presenter.attach(this);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showAnimator.cancel();
        hideAnimator.cancel();
        presenter.detach();
    }

    public void onHideAnimationUpdate(ValueAnimator animation) {
        fadeOutWith(animation);
    }

    public void onShowAnimationUpdate(ValueAnimator animation) {
        fadeInWith(animation);
    }
}
