package com.peltador.android.dailyfive.ui

import org.threeten.bp.Instant

/** One-off events of the channels screen, for its UI to show. */
sealed class ChannelsUiEvent {
    /** The channels could not be loaded. */
    object LoadError : ChannelsUiEvent()

    /** The channels shown are stored ones, fetched at [fetchingDate]: a fresh fetch failed. */
    class StaleDataError(val fetchingDate: Instant) : ChannelsUiEvent()

    /** Signing in (to follow a channel) failed. */
    object LoginError : ChannelsUiEvent()

    /** Following [uri] needs a signed-in reader. */
    class LoginRequired(val uri: String) : ChannelsUiEvent()

    /** A follow or unfollow failed. */
    object SubscriptionError : ChannelsUiEvent()
}
