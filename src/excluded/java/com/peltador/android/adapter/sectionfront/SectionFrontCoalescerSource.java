/*
 * Shared helpers for section-front sources that wrap assets as SectionAdapterItems identified by
 * their asset id.
 */
package com.peltador.android.adapter.sectionfront;

import com.peltador.android.adapter.coalescer.CoalescerSourceBase;
import com.peltador.android.api.cms.Asset;

import java.util.ArrayList;
import java.util.List;

abstract class SectionFrontCoalescerSource extends CoalescerSourceBase<SectionAdapterItem> {

    SectionAdapterItem toAdapterItem(final Asset asset, final int viewTypeId) {
        return new SectionAdapterItem(asset, viewTypeId, asset.getAssetId());
    }

    /**
     * Gives every asset the same view type and keeps the input order.
     */
    List<SectionAdapterItem> toAdapterItems(final List<? extends Asset> assets, final int viewTypeId) {
        ArrayList<SectionAdapterItem> items = new ArrayList<>();
        for (final Asset asset : assets) {
            items.add(toAdapterItem(asset, viewTypeId));
        }
        return items;
    }
}
