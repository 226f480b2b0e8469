package com.peltador.android.listen.implementation.listenfeed

import unnamed.EpisodeRef

/** The listen feed's one-off events, for its screen to act on (navigation and saving). */
sealed interface ListenFeedEvent {

    data object NavigateBack : ListenFeedEvent

    data class OpenShow(val showUri: String) : ListenFeedEvent

    data class OpenEpisode(val episodeUri: String) : ListenFeedEvent

    /** The episode is not saved yet: the screen saves it. */
    data class SaveEpisode(val episode: EpisodeRef) : ListenFeedEvent

    /** The episode is saved: the screen unsaves it. */
    data class UnsaveEpisode(val episode: EpisodeRef) : ListenFeedEvent
}
