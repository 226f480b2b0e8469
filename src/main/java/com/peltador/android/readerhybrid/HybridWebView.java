package com.peltador.android.readerhybrid;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Hybrid WebView that keeps its reading position across state restore as a fraction of the
 * content height.
 */
public class HybridWebView extends InjectableHybridView {

    /**
     * What a loaded page is: an article body, an embedded interactive or the Today tab.
     */
    public enum HybridSource {
        ARTICLE,
        INTERACTIVE,
        TODAY_TAB
    }

    private int scrollY;

    private float scrollPercent;

    public HybridWebView(Context context) {
        super(context);
    }

    public HybridWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fraction is (scrollY - top) / contentHeight. For example, scrollY 600, top 100 and height
     * 1000 give 0.5.
     */
    private float computeScrollPercent() {
        float cHeight = getContentHeight();
        float top = getTop();
        return ((float) scrollY - top) / cHeight;
    }

    /**
     * Maps the restored fraction back to pixels. For example, top 100, height 1000 and fraction
     * 0.5 give 100 + 900 * 0.5 = 550. Zero when nothing was restored.
     */
    public int getSavedScrollPosition() {
        float cPos = (getContentHeight() - getTop()) * scrollPercent;
        return Math.round((float) getTop() + cPos);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = state;
        if (state instanceof HybridSavedState) {
            HybridSavedState hybridState = (HybridSavedState) state;
            superState = hybridState.getSuperState();
            scrollPercent = hybridState.getPercentScrolled();
            // Hidden until the page has loaded and scrolled back (the Loaded event shows it).
            if (scrollPercent > 0) {
                setVisibility(View.INVISIBLE);
            }
        }
        super.onRestoreInstanceState(superState);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        HybridSavedState savedState = new HybridSavedState(superState);
        savedState.setPercentScrolled(computeScrollPercent());
        return savedState;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Kept for onSaveInstanceState, which turns it into the fraction.
        this.scrollY = scrollY;
    }
}
