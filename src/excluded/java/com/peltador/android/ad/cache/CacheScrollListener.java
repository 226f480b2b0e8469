/*
 * Refreshes the ad cache once, when the RecyclerView first reports the idle scroll state, and
 * ignores every later state change.
 */
package com.peltador.android.ad.cache;

import androidx.recyclerview.widget.RecyclerView;

public class CacheScrollListener extends RecyclerView.OnScrollListener {

    private final AdCache adCache;
    /**
     * Cleared after the first refresh and never set back to true.
     */
    private boolean firstScroll = true;

    public CacheScrollListener(AdCache adCache) {
        this.adCache = adCache;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(firstScroll && isIdle(newState)) {
            adCache.refreshCache();
            firstScroll = false;
        }
    }

    private boolean isIdle(int newState) {
        return newState == RecyclerView.SCROLL_STATE_IDLE;
    }
}
