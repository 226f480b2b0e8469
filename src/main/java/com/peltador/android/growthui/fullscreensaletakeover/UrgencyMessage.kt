package com.peltador.android.growthui.fullscreensaletakeover

/** The takeover's urgency line: none, the free month's final-days message, or the sale's own. */
sealed interface UrgencyMessage {

    object None : UrgencyMessage

    data class FinalDays(
        val text: String,
    ) : UrgencyMessage

    data class Message(
        val text: String,
    ) : UrgencyMessage
}
