/*
 * An ad slot with a fixed index and type, plus an enabled flag that starts as false.
 */
package com.peltador.android.ad.slotting

open class BaseAdSlot(val slotIndex: Int,
                      val adSlotType: AdSlotType) {

    var isEnabled: Boolean = false
        private set


    /**
     * Returns the slot itself so that calls can be chained.
     */
    fun setEnabled(value: Boolean): BaseAdSlot {
        isEnabled = value
        return this
    }
}
