package com.peltador.android.listen.implementation.showpage

import unnamed.EpisodeItem

/**
 * What the reader does on a show's page (handled by [onIntent]). Cases without fields are
 * singletons; the episode cases carry the episode's uri and its row index.
 */
sealed interface ShowPageIntent {

    /** The page is left: its downloads show as loading again until the next refresh. */
    data object Hidden : ShowPageIntent

    /** The follow button: follows the show, or unfollows it when followed. */
    data object LoadingEvent : ShowPageIntent

    /** An episode row: opens the episode's details. */
    data class Loading(val episodeUri: String, val index: Int) : ShowPageIntent

    /** An episode's play button. */
    data class OnEpisodeVerticalList(val episodeUri: String, val index: Int) : ShowPageIntent

    /** An episode's save button: saves it, or unsaves it when saved. */
    data class OnMoreEpisode(val episodeUri: String, val index: Int) : ShowPageIntent

    /** Removes the show's interest from the reader's followed interests. */
    data class OnMoreSnippetCarousel(val interestId: Int) : ShowPageIntent

    /** Adds the show's interest to the reader's followed interests. */
    data class AddInterest(val interestId: Int) : ShowPageIntent

    /** An episode's kebab button: opens its action sheet. */
    data class CachedEvent(val episode: EpisodeItem, val index: Int) : ShowPageIntent

    /** Pull to refresh: refreshes unless a refresh is running. */
    data object OnPagerSnippetCarousel : ShowPageIntent

    /** Refreshes the show and its episodes from the network. */
    data object RefreshAll : ShowPageIntent

    /** The reader logged in to follow: follows the interest now. */
    data class Loaded(val interestId: Int) : ShowPageIntent
}
