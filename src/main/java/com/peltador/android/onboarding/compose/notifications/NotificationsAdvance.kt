package com.peltador.android.onboarding.compose.notifications

// How the user leaves the notifications step; regiElementName is tracked when present.
enum class NotificationsAdvance(val regiElementName: String?) {
    TurnOn("turn-on-notifications"),
    NotRightNow("not-right-now"),
    /**
     * A null name means leaving this way sends no selection or tap event.
     */
    ReturnedFromSettings(null)
}
