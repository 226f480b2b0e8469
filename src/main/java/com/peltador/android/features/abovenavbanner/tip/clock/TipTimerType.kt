/*
 * Timer kinds a tip record can hold, serialized by name into JSON.
 */
package com.peltador.android.features.abovenavbanner.tip.clock

import kotlinx.serialization.Serializable

@Serializable
enum class TipTimerType {
    Cadence, DisplayDuration, Expired
}
