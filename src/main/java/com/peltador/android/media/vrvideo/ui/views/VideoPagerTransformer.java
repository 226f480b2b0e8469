package com.peltador.android.media.vrvideo.ui.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades the overlays of the playlist's cards as they scroll: a card's transition is its distance
 * from the centre, in pages.
 */
class VideoPagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        PagerLayoutChangeListener.setCardTransition(page, position);
    }
}
