/*
 * Slot kinds that the factories assign; NONE is chosen when the bypass check passes.
 */
package com.peltador.android.ad.slotting;

public enum AdSlotType {
    FLEX_FRAME_AD, COMBO, EMBEDDED_300x250, NONE
}
