/*
 * Holds one scheduled message: start and end intervals exposed through TimeInterval, required text
 * that defaults to empty, and optional copy fields that default to null.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.squareup.moshi.JsonClass
import unnamed.TimeInterval

@JsonClass(generateAdapter = true)
data class ScheduledMessageData(
    override val startTimeInterval: Long = 0,
    override val endTimeInterval: Long = 0,
    val text: String = "",
    val valueProp: String? = null,
    val cta: String? = null,
    val headline: String? = null,
    val subheadline: String? = null
) : TimeInterval
