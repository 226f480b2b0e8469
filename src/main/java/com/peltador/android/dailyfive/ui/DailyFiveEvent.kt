/*
 * One-shot UI events: errors, last successful fetch time, dismissal, channel taps needing login,
 * and failed logins.
 */
package com.peltador.android.dailyfive.ui

import org.threeten.bp.Instant

sealed class DailyFiveEvent {
    object ShowError : DailyFiveEvent()
    class FetchedAt(val fetchingDate: Instant) : DailyFiveEvent()
    object Dismiss : DailyFiveEvent()
    class ChannelTap(val uri: String) : DailyFiveEvent()
    object LoginFailed : DailyFiveEvent()
}
