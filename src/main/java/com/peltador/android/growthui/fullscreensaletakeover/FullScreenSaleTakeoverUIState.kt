/*
 * Models the sale takeover screen as loading, hidden, or a success state that carries the resolved
 * copy, the urgency message and the free-month flags.
 */
package com.peltador.android.growthui.fullscreensaletakeover

sealed interface FullScreenSaleTakeoverUIState {

    object Loading : FullScreenSaleTakeoverUIState

    object Hidden : FullScreenSaleTakeoverUIState

    data class Success(
        val headline: Headline,
        val subheadline: String,
        val learnMoreCTA: String,
        val urgencyMessage: UrgencyMessage,
        val reverseDeviceTheme: Boolean,
        val isFreeMonthUser: Boolean,
        val isFinalDays: Boolean,
    ) : FullScreenSaleTakeoverUIState
}
