package com.peltador.android.ad;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResumableAdView;

/**
 * Holds one inner container for the ad views. The ad in currentAdView is the active one; older
 * views are paused, removed and destroyed once a swap settles. Visibility changes only through
 * show, hide and hideAd.
 */
public abstract class AbstractAdContainerView extends FrameLayout {

    // Animation types for inserting an ad.
    protected enum AdAnimationType {
        NONE, FADE_IN, FADE_OUT
    }

    // Holds the current ad view.
    private View currentAdView = null;

    // Holds the current animation.
    private ViewPropertyAnimator currentAnimator;

    // Holds the animators for fading ads in and out and for hiding the container.
    private ViewPropertyAnimator fadeInAnimator;
    private ViewPropertyAnimator fadeOutAnimator;
    private ViewPropertyAnimator hideAnimator;

    // Pauses a view.
    private static void pauseView(View v) {
        if (v instanceof ResumableAdView) {
            ((ResumableAdView)v).pause();
        }
    }

    // Resumes a view.
    private static void resumeView(View v) {
        if (v instanceof ResumableAdView) {
            ((ResumableAdView)v).resume();
        }
    }

    // Destroys a view.
    private static void destroyView(View v) {
        // Views that are not ResumableAdView are neither destroyed nor detached here.
        if (v instanceof ResumableAdView) {
            ((ResumableAdView)v).destroy();

            // Remove from the parent too just in case.
            ViewParent parent = v.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(v);
            }
        }
    }

    // Holds the layout container that's inserted into our view.
    private ViewGroup adContainer = null;

    /**
     * Constructor
     *
     * @see FrameLayout#FrameLayout(Context, android.util.AttributeSet, int) FrameLayout(Context, android.util.AttributeSet, int)
     */
    public AbstractAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Constructor
     *
     * @see FrameLayout#FrameLayout(Context, android.util.AttributeSet) FrameLayout(Context, android.util.AttributeSet)
     */
    public AbstractAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AbstractAdContainerView(Context context) {
        super(context);
        initialize(context);
    }

    // Initialize
    private void initialize(final Context context) {
        // Generate an interior container.
        adContainer = new FrameLayout(context);
        adContainer.setLayoutParams(getInnerContainerLayoutParams());
        // Ads are always added to the inner container, never directly to this frame.
        super.addView(adContainer);
        // With a placeholder, the container starts with one child, so the first real ad uses the
        // swap animation.
        if (usePlaceholder()) {
            currentAdView = getAdPlaceholderView();
            adContainer.addView(currentAdView);
        }
        // Goes through the internal setter because the public setVisibility ignores every call.
        setInternalVisibility(getDefaultVisibility());
    }

    protected abstract ViewGroup.LayoutParams getInnerContainerLayoutParams();

    // Returns the default visibility of this container view.
    protected abstract int getDefaultVisibility();

    // Returns the delay before the ad should be animated.
    protected abstract int getAnimationStartDelay();

    // Returns the duration of the ad animation.
    protected abstract int getAnimationDuration();

    // Returns how the ad should be inserted into an empty container.
    protected abstract AdAnimationType getFirstAdAnimationType();

    // Returns how new ads being replaced into the container view should be
    // animated.
    protected abstract AdAnimationType getSwapAdAnimationType();

    /**
     * Returns a placeholder view added to the content container before an ad
     * has been populated. This serves as an initial view until actual content
     * is injected.
     *
     * @return a placeholder view
     */
    protected View getAdPlaceholderView() {
        return new Space(getContext());
    }

    /**
     * When {@code true} a placeholder view is added to the inner container
     * on initialization.
     *
     * @return a flag to use a placeholder view
     */
    protected abstract boolean usePlaceholder();

    /**
     * Outside callers cannot change visibility; use show, hide or hideAd instead.
     */
    @Override
    public final void setVisibility(final int visibility) {
        // force non-user initiated visibility
    }

    // Uses public mutator for internal visibility mutation.
    private void setInternalVisibility(final int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * Ignored so that the inner container stays attached; ads are cleared through hideAd or
     * setAdContent.
     */
    @Override public void removeAllViews() {
        // don't remove inner views which are responsible for controlling ad.
    }

    /**
     * Resumes the current ad view if it implements
     * {@link ResumableAdView}.
     */
    public void onResume() {
        // Resume our ad in case it's paused.
        resumeView(currentAdView);
    }

    /**
     * Pauses the current ad view if it implements
     * {@link ResumableAdView} and cancels the current animation.
     */
    public void onPause() {
        cancelCurrentAnimator();
        // Pause our ad in case it's resumable.
        pauseView(currentAdView);
    }

    /**
     * Destroys the current ad view if it implements
     * {@link ResumableAdView}.
     */
    public void onDestroy() {
        destroyView(currentAdView);
    }

    @Override protected void onDetachedFromWindow() {
        // cleanup code
        cancelAnimators();
        super.onDetachedFromWindow();
    }

    // Aggressively removes animators (especially ones with listeners) to
    // prevent leaks.
    private void cancelAnimators() {
        if (fadeInAnimator != null) { fadeInAnimator.setListener(null).cancel(); }
        if (fadeOutAnimator != null) { fadeOutAnimator.setListener(null).cancel(); }
        if (hideAnimator != null) { hideAnimator.setListener(null).cancel(); }
    }

    /**
     * Shows the ad view.
     */
    public void show() {
        // Does nothing if the view is already visible. Otherwise it clears every ad, including the
        // current one, so the next ad uses the first-ad animation.
        if (getVisibility() != View.VISIBLE) {
            removeAdViews(false);
            setInternalVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the ad view.
     */
    public void hide() {
        hideAd(false);
    }

    /**
     * Hides the ad and optionally animates the container if animated is true.
     *
     * @param animated uses an animation when hiding the ad view
     */
    public void hideAd(boolean animated) {
        // With no current ad there is nothing to fade, so the container hides at once.
        if (animated && currentAdView != null) {
            // Fade out the container first.
            fadeOutContainer();
        } else {
            // Hide the view and remove the ad views.
            if (getVisibility() != View.GONE) {
                setInternalVisibility(View.GONE);
            }
            // Passing false also drops the current ad, leaving the container empty.
            removeAdViews(false);
        }
    }

    /**
     * Determines if the ad view is currently visible.
     *
     * @return true if the ad is being shown
     */
    public boolean isAdVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * Determines if the ad view is currently hidden.
     *
     * @return true if the ad view is hidden
     */
    public boolean isAdHidden() {
        return getVisibility() == View.GONE;
    }

    /**
     * Sets the current ad content.
     *
     * @param adUnit content to add to the ad view
     */
    public void setAd(AdUnit adUnit) {
        setAdContent(adUnit, false);
    }

    /**
     * Sets the current ad content.
     *
     * @param adUnit content to add to the ad view
     * @param allowRemove when true the current ad content will be removed
     */
    public void setAdContent(AdUnit adUnit, boolean allowRemove) {
        // Bail if we're hidden.
        if (isAdHidden()) {
            // A GONE container drops incoming ads; show must be called first.
            return;
        }

        if (adUnit == null) {
            // A null ad unit with allowRemove false keeps the current ad.
            if (allowRemove) {
                removeAdViews(false);
            }
        } else {
            View adView = adUnit.getView();
            // An ad unit without a view is ignored.
            if (adView != null) {
                final AnimationParams params = createAnimationParams();
                switch (params.animationType) {
                    case FADE_IN:
                        animateFadeIn(params, adView);
                        break;

                    case FADE_OUT:
                        animateFadeOut(params, adView);
                        break;

                    default:
                        replaceAdView(adView);
                        break;
                }
            }
        }
    }

    // Removes existing ad views, excluding the current one if specified.
    private void removeAdViews(boolean excludeCurrent) {
        // always remove existing views not currently active.
        if (!excludeCurrent) {
            // Clearing this first makes the loop below remove every child, the current ad
            // included.
            currentAdView = null;
        }

        // Children are copied first so that removals don't shift indices during the scan.
        List<View> curViews = new ArrayList<View>();
        for (int index = 0; index < adContainer.getChildCount(); ++index) {
            View child = adContainer.getChildAt(index);
            if (!child.equals(currentAdView)) {
                curViews.add(child);
            }
        }

        // Iterate views.
        for (View view : curViews) {
            // Order is pause, detach, then destroy.
            pauseView(view);
            adContainer.removeView(view);
            destroyView(view);
        }
    }

    private void cancelCurrentAnimator() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }

    // Starts an animation for ads being swapped out.
    private void startAnimation(ViewPropertyAnimator animator) {
        // Cancelling a running swap fires its cancel listener, which completes that swap before
        // the new one begins.
        cancelCurrentAnimator();
        currentAnimator = animator;
        currentAnimator.start();
    }

    // Populates a parameter container with animation info.
    private AnimationParams createAnimationParams() {
        AnimationParams params = new AnimationParams();
        params.startDelay = getAnimationStartDelay();
        params.duration = getAnimationDuration();

        // Determine animation based on number of children.
        int numChildren = adContainer.getChildCount();
        // The child count picks the animation: 0 gives the first-ad type, 1 the swap type. With 3
        // children, the 2 that are not current are removed first.
        if (numChildren == 0) {
            params.animationType = getFirstAdAnimationType();
        } else if (numChildren == 1) {
            params.animationType = getSwapAdAnimationType();
        } else {
            // Complete any running swap, then remove any extras.
            cancelCurrentAnimator();
            removeAdViews(true);
            params.animationType = getSwapAdAnimationType();
        }

        return params;
    }

    // Replaces the existing ad view with the specified one without animation.
    private void replaceAdView(View view) {
        // Remove existing ad.
        removeAdViews(false);

        // Insert ad view.
        adContainer.addView(view);
        currentAdView = view;
    }

    /**
     * Filled fresh on each setAdContent from the subclass getters.
     */
    private static class AnimationParams {
        public AdAnimationType animationType;
        public int startDelay;
        public int duration;
    }

    // Fades the specified ad into the existing.
    private void animateFadeIn(final AnimationParams params, final View adView) {

        // Set the ad invisible.
        adView.setAlpha(0.0f);

        // Pause current ad.
        pauseView(currentAdView);

        // Add ad at the end.
        adContainer.addView(adView);

        // Give animation a spin!
        fadeInAnimator = createFadeAnimator(adView, params, adView, 1.0f);
        // The new ad is added last, so it sits on top at alpha 0 and fades in over the current ad.
        startAnimation(fadeInAnimator);
    }

    // Fades out the current ad to reveal the specified one behind it.
    private void animateFadeOut(final AnimationParams params, final View adView) {
        // Pause current ad.
        pauseView(currentAdView);

        // Add ad at the end.
        adContainer.addView(adView);

        // Bring the current ad to the front if it exists.
        if (currentAdView != null) {
            // The current ad covers the new one and fades out to reveal it.
            adContainer.bringChildToFront(currentAdView);
        }

        // Give animation a spin!
        fadeOutAnimator = createFadeAnimator(currentAdView, params, adView, 0.0f);
        if (fadeOutAnimator != null) {
            startAnimation(fadeOutAnimator);
        } else {
            currentAdView = adView;
        }
    }

    /**
     * The target can differ from adView. Fade-in animates the new ad, fade-out animates the old
     * one. Either way the listener promotes adView.
     */
    private ViewPropertyAnimator createFadeAnimator(final View target, final AnimationParams params, final View adView, float alpha) {
        if (target == null) {
            return null;
        } else {
            return target.animate()
                    .alpha(alpha)
                    .setStartDelay(params.startDelay)
                    .setDuration(params.duration)
                    .withLayer()
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Pause the view just in case.
                            pauseView(adView);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Make the ad the new current.
                            resumeView(adView);
                            // Promotion happens only on end or cancel; until then currentAdView
                            // still points at the old ad.
                            currentAdView = adView;

                            // Remove any old views.
                            removeAdViews(true);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            // Just show the ad.
                            resumeView(adView);
                            currentAdView = adView;

                            // Remove any old views.
                            removeAdViews(true);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            // NO-OP
                        }
                    });
        }
    }

    // Hides the container by fading out the container.
    private void fadeOutContainer() {
        // Pause the current ad.
        pauseView(currentAdView);

        // Fixed at 100 ms with no delay, independent of the subclass timings.
        hideAnimator = adContainer.animate()
                .alpha(0.0f)
                .setStartDelay(0)
                .setDuration(100)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    // Alpha is reset after hiding so the next ad shown in the container is not
                    // transparent.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hide the ad.
                        hideAd(false);

                        // Reset view.
                        adContainer.setAlpha(1.0f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // Hide the ad.
                        hideAd(false);

                        // Reset view.
                        adContainer.setAlpha(1.0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // NO-OP
                    }
                });
        startAnimation(hideAnimator);
    }
}
