/*
 * Refreshes the ad cache only once, the first time the ViewPager settles into the idle state, and
 * then ignores every later state change. Scroll and selection callbacks do nothing.
 */
package com.peltador.android.ad.cache;

import androidx.viewpager.widget.ViewPager;

/**
 * Listener for ViewPager implementations to trigger ad caching when ViewPager settles
 */
public final class CachePageChangeListener implements ViewPager.OnPageChangeListener {

    private final AdCache adCache;
    /**
     * Starts true and is cleared after the one refresh, and it is never reset, so refreshing again
     * needs a new listener.
     */
    private boolean firstScroll;

    public CachePageChangeListener(AdCache adCache) {
        this.adCache = adCache;
        this.firstScroll = true;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        //no-op
    }

    @Override
    public void onPageSelected(int i) {
        //no-op
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        // If adCache is null, no refresh happens and the flag stays true.
        if(null != adCache && firstScroll && isIdle(newState)) {
            adCache.refreshCache();
            firstScroll = false;
        }
    }

    private boolean isIdle(int newState) {
        return newState == ViewPager.SCROLL_STATE_IDLE;
    }
}
