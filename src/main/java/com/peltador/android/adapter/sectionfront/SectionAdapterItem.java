package com.peltador.android.adapter.sectionfront;

import com.peltador.android.api.cms.Asset;

/**
 * This represents a SectionFront "card" object in the grid of options
 */
public class SectionAdapterItem {

    public final int viewType;
    /**
     * May be null if item is an ad
     * otherwise {@link com.peltador.android.api.cms.Asset}
     */
    public final Object item;
    public final long itemId;

    public SectionAdapterItem(Object item, int viewType, long itemId) {
        this.viewType = viewType;
        this.item = item;
        this.itemId = itemId;
    }

    public Asset asAsset() {
        // Returns null for a null item. For a non-null item that is not an Asset, the cast throws
        // ClassCastException, so check isAsset first.
        return (Asset) item;
    }

    public boolean isAsset() {
        // False for ads, whose item may be null.
        return item != null && (item instanceof Asset);
    }

    // 2 is the ad view type
    public boolean isAd() {
        // Ad status comes from the view type alone, not from the item.
        return viewType == 2;
    }
}
