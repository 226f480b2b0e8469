/*
 * A BaseAdSlot tagged with a position string, whose enabled flag is set from the constructor
 * argument during construction.
 */
package com.peltador.android.ad.slotting

class PositionAdSlot(val position: String,
                     slotIndex: Int,
                     adSlotType: AdSlotType,
                     isEnabled: Boolean) : BaseAdSlot(slotIndex, adSlotType) {

    init {
        setEnabled(isEnabled)
    }

}
