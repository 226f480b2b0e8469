package com.peltador.android.shows.implementation.allshows

/** What the all-shows screen asks its view model to do. */
internal sealed interface FullScreenSaleTakeoverUIState {
    /** The screen was shown: the page view is tracked once. */
    data object LoadingEvent : FullScreenSaleTakeoverUIState

    /** A show's follow button: follow (signing in first) or unfollow. */
    data class Loaded(val showUri: String) : FullScreenSaleTakeoverUIState

    /** Follow a show once the user has signed in. */
    data class Loading(val showUri: String) : FullScreenSaleTakeoverUIState

    /** Retry: fetch both lists again from the network. */
    data object CachedEvent : FullScreenSaleTakeoverUIState

    /** Ask the screen to refresh. */
    data object Hidden : FullScreenSaleTakeoverUIState

    /** Open a show's details. */
    data class OnEpisodeVerticalList(val showUri: String) : FullScreenSaleTakeoverUIState
}
