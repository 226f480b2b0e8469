/*
 * Tip payload: identifiers, kicker, ordered body segments, cadence and display duration.
 */
package com.peltador.android.features.abovenavbanner.tip

import kotlinx.serialization.Serializable

@Serializable
data class TopAppTipDto(
    val messageCapName: String,
    val historyId: String,
    val kicker: String,
    val body: List<TipSegmentDto>,
    val cadence: Int,
    val displayDuration: Int,
)
