/*
 * Each case carries only what handling it needs: a show URI, a show name, or a string resource id;
 * Refresh carries nothing. A when over the sealed interface must cover all six.
 */
package com.peltador.android.shows.implementation.allshows

import androidx.annotation.StringRes

/** One-off events of the all-shows screen. */
internal sealed interface AllShowsEvent {
    data class SignInRequired(val showUri: String) : AllShowsEvent

    data class OpenShowDetails(val showUri: String) : AllShowsEvent

    data class ShowError(@StringRes val message: Int) : AllShowsEvent

    data class Followed(val showName: String) : AllShowsEvent

    data class Unfollowed(val showName: String) : AllShowsEvent

    data object Refresh : AllShowsEvent
}
