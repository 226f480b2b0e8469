/*
 * Holds the raw takeover config parsed from JSON by a Moshi-generated adapter: the copy strings,
 * the scheduled urgency messages and the display-attempt limits.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import kotlin.time.Duration.Companion.days
import com.squareup.moshi.JsonClass
/**
 * Every field has a default, so keys missing from the JSON fall back to empty text, an empty
 * message list, 2 display attempts, and gaps of 172800 and 432000 seconds.
 */
@JsonClass(generateAdapter = true)
data class FullScreenSaleTakeoverData(
    val headline: String = "",
    val subheadline: String = "",
    val learnMoreCTA: String = "",
    val freeMonthSubheadline: String = "",
    val freeMonthLearnMoreCTA: String = "",
    val freeMonthHeadline: String = "",
    val freeMonthFinalDaysMessage: String = "",
    val freeMonthEarlyDaysMessage: String = "",
    val freeMonthUrgencyMessage: String = "",
    val urgencyText: String = "",
    val urgencyMessages: List<ScheduledMessageData>? = emptyList(),
    val maximumDisplayAttempts: Int = 2,
    val timeBetweenDisplayAttempts: Long = 2.days.inWholeSeconds,
    val timeBetweenDisplayAttemptAfterMaximumAttempt: Long = 5.days.inWholeSeconds,
) {
    companion object
}
