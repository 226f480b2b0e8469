/*
 * Configures the shared ad container for banners. It starts hidden, so setAdContent ignores ads
 * until show() makes it visible. Because there is no placeholder, the inner container starts
 * empty.
 */
package com.peltador.android.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Implementation of {@link com.peltador.android.ad.AbstractAdContainerView}
 * for banner advertising.
 */
public class CustomBannerAdContainerView extends AbstractAdContainerView {
    public CustomBannerAdContainerView(Context context) {
        super(context);
    }

    public CustomBannerAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBannerAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ViewGroup.LayoutParams getInnerContainerLayoutParams() {
        // The inner container spans the full width and takes the height of the ad it holds.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // By default hide the view.
    @Override
    protected int getDefaultVisibility() { return GONE; }

    @Override
    protected int getAnimationStartDelay() { return 20; }

    @Override
    protected int getAnimationDuration() { return 350; }

    @Override
    protected AdAnimationType getFirstAdAnimationType() { return AdAnimationType.FADE_IN; }

    /**
     * The new ad is added behind the current one, which then fades from opaque to transparent over
     * 350 ms after a 20 ms delay.
     */
    @Override
    protected AdAnimationType getSwapAdAnimationType() { return AdAnimationType.FADE_OUT; }

    @Override
    protected boolean usePlaceholder() {
        return false;
    }
}
