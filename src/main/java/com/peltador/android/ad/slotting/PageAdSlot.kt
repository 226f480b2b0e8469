/*
 * A BaseAdSlot that also carries a position string and a PageSize.
 */
package com.peltador.android.ad.slotting

import com.peltador.android.home.ui.styles.PageSize

class PageAdSlot(val position: String,
                 val pageSize: PageSize,
                 slotIndex: Int,
                 adSlotType: AdSlotType,
                 isEnabled: Boolean) : BaseAdSlot(slotIndex, adSlotType) {
    /**
     * Runs after the base constructor, so the flag first defaults to false and then takes the
     * isEnabled argument.
     */
    init {
        setEnabled(isEnabled)
    }
}
