/*
 * One tip timer entry, serializable so the clock store can keep it as JSON.
 */
package com.peltador.android.features.abovenavbanner.tip.clock

import kotlinx.serialization.Serializable

@Serializable
data class TipClockRecord(
    val historyId: String,
    val messageCapName: String,
    val timerType: TipTimerType,
    val expiresAt: Long
)
