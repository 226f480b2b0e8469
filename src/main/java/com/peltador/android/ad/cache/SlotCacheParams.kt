/*
 * Pairs a nullable AdManagerAdView with a slot config only this class can read.
 */
package com.peltador.android.ad.cache

import com.peltador.android.ad.slotting.BaseAdSlot
import com.google.android.gms.ads.admanager.AdManagerAdView

class SlotCacheParams(
    val cache: AdManagerAdView?,
    private val adSlotConfig: BaseAdSlot
)
