/*
 * Urgency message read through a Moshi-generated adapter: start and end interval values from
 * TimeInterval, plus an optional header.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonClass
import unnamed.TimeInterval

@JsonClass(generateAdapter = true)
data class PostAuthUrgencyMessageData(
    override val startTimeInterval: Long,
    override val endTimeInterval: Long,
    val header: String = ""
) : TimeInterval
