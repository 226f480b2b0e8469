/*
 * Article list entry of type FLEX_FRAME_AD that records the position it was created for and
 * whether it is a compact banner, and reports itself as an ad.
 */
package com.peltador.android.sectionfront.adapter.model;

import unnamed.ArticleItem;

public class FlexFrameAdItem extends ArticleItem {
    private final int position;
    private final boolean isCompact;

    /**
     * Defaults isCompactBanner to false.
     */
    public FlexFrameAdItem(long devilsNumber, int position) {
        this(devilsNumber, position, false);
    }

    public FlexFrameAdItem(long devilsNumber, int position, boolean isCompactBanner) {
        super(SectionAdapterItemType.FLEX_FRAME_AD, devilsNumber);
        this.position = position;
        isCompact = isCompactBanner;
    }

    @Override
    public boolean isAd() {
        return true;
    }

    public int getPosition() {
        return position;
    }
}
