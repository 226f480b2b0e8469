package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import unnamed.ScheduledMessage

/**
 * The full-screen sale takeover's copy as the screen uses it: the remote data's texts, blank where
 * unset, and its scheduled urgency messages (none when the data has no list), each with its window and text.
 */
data class FullScreenSaleTakeoverConfig(
    val headline: String,
    val subheadline: String,
    val learnMoreCTA: String,
    val freeMonthSubheadline: String,
    val freeMonthLearnMoreCTA: String,
    val freeMonthHeadline: String,
    val freeMonthFinalDaysMessage: String,
    val freeMonthEarlyDaysMessage: String,
    val freeMonthUrgencyMessage: String,
    val urgencyText: String,
    val urgencyMessages: List<ScheduledMessage>,
)

fun takeoverConfigOf(data: FullScreenSaleTakeoverData): FullScreenSaleTakeoverConfig =
    FullScreenSaleTakeoverConfig(
        headline = data.headline,
        subheadline = data.subheadline,
        learnMoreCTA = data.learnMoreCTA,
        freeMonthSubheadline = data.freeMonthSubheadline,
        freeMonthLearnMoreCTA = data.freeMonthLearnMoreCTA,
        freeMonthHeadline = data.freeMonthHeadline,
        freeMonthFinalDaysMessage = data.freeMonthFinalDaysMessage,
        freeMonthEarlyDaysMessage = data.freeMonthEarlyDaysMessage,
        freeMonthUrgencyMessage = data.freeMonthUrgencyMessage,
        urgencyText = data.urgencyText,
        urgencyMessages = data.urgencyMessages.orEmpty()
            .map { ScheduledMessage(it.startTimeInterval, it.endTimeInterval, it.text) },
    )
