/*
 * Feeds paid-post assets to the coalescer as adapter items and keeps the position passed with them
 * for getPaidPosition.
 */
package com.peltador.android.adapter.sectionfront;

import com.peltador.android.ad.PaidPostAsset;

import java.util.List;

public class PaidPostCoalescerSource extends SectionFrontCoalescerSource {
    private int paidPosition;

    public int getPaidPosition() {
        return paidPosition;
    }

    public void setPaidAssets(int paidPosition, List<PaidPostAsset> newAssets) {
        // Stored before notifyDataChanged runs.
        this.paidPosition = paidPosition;
        // 9 is the paid post view type
        notifyDataChanged(toAdapterItems(newAssets, 9));
    }
}
