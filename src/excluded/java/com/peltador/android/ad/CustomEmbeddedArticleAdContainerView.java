/*
 * Configures AbstractAdContainerView for an ad embedded in an article. The container spans the
 * full width with content height and is visible from the start. It is not treated as inline, fades
 * the first ad in, and uses a fade-out when swapping ads. Its placeholder is a flat gray view that
 * fills the container.
 */
package com.peltador.android.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;

public class CustomEmbeddedArticleAdContainerView extends AbstractAdContainerView {

    public CustomEmbeddedArticleAdContainerView(Context context) {
        super(context);
    }

    public CustomEmbeddedArticleAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEmbeddedArticleAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ViewGroup.LayoutParams getInnerContainerLayoutParams() {
        // Width follows the parent and height follows the content, so the container takes the
        // height of whatever it holds.
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getDefaultVisibility() {
        return VISIBLE;
    }

    @Override
    protected int getAnimationStartDelay() {
        return 10;
    }

    @Override
    protected int getAnimationDuration() {
        return 150;
    }

    @Override
    protected AbstractAdContainerView.AdAnimationType getFirstAdAnimationType() {
        return AbstractAdContainerView.AdAnimationType.FADE_IN;
    }

    @Override
    protected AbstractAdContainerView.AdAnimationType getSwapAdAnimationType() {
        return AbstractAdContainerView.AdAnimationType.FADE_OUT;
    }

    @Override
    protected boolean isInlineAd() {
        return false;
    }

    @Override
    protected View getAdPlaceholderView() {
        // A fresh placeholder View is built on every call, so each caller gets its own instance
        // rather than a shared one.
        View v = new View(getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v.setBackgroundColor(getResources().getColor(R.color.gray80));
        return v;
    }
}
