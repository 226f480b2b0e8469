package com.peltador.android.section_front.adapter.model;

import com.peltador.android.api.cms.Asset;

/**
 * One entry of the section front's adapter list: its view type and a stable id. Entries that carry
 * an asset override isAsset and getAsset.
 */
public class AdapterItem {
    public final SectionAdapterItemType itemType;
    public final long itemId;

    public AdapterItem(SectionAdapterItemType itemType, long itemId) {
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public boolean isAsset() {
        return false;
    }

    /**
     * Null for entries without an asset (ads, "get more" rows); check isAsset first.
     */
    public Asset getAsset() {
        return null;
    }
}
