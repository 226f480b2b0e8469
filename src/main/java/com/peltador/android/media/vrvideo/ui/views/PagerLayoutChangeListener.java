/*
 * A one-shot layout listener for VideoPlaylistViewPager. On the first layout pass in which the
 * laid-out view has a child, it calls the pager's P with false and a fresh VideoPagerTransformer,
 * then unregisters itself from the pager. The static setCardTransition hands a VideoPagerCard the
 * absolute page offset and ignores any other view.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

import com.peltador.android.media.vrvideo.ui.views.ads.VideoPagerCard;

class PagerLayoutChangeListener implements View.OnLayoutChangeListener {
    final VideoPlaylistViewPager pager;

    PagerLayoutChangeListener(VideoPlaylistViewPager pager) {
        this.pager = pager;
    }

    public static void setCardTransition(View view, float positionOffset) {
        applyCardTransition(view, positionOffset);
    }

    /**
     * Only the size of the offset counts, so -0.25 and 0.25 both give the card 0.25.
     */
    private static void applyCardTransition(View view, float positionOffset) {
        if (view instanceof VideoPagerCard) {
            VideoPagerCard card = (VideoPagerCard) view;
            float magnitude = Math.abs(positionOffset);
            card.setTransition(magnitude);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        VideoPlaylistViewPager pagerView = (VideoPlaylistViewPager) v;

        // A layout with no children yet leaves the listener registered, so the next layout pass
        // tries again.
        if (pagerView.getChildCount() > 0) {
            pager.P(false, new VideoPagerTransformer());

            // Remove the listener
            pager.removeOnLayoutChangeListener(this);
        }
    }
}
