package com.peltador.android.listen.implementation.episodedetails

import unnamed.EpisodeRef

/** One-off events of the episode details screen: go back, open a show, or save / unsave an episode. */
sealed interface EpisodeEvent {
    data object RefreshEvent : EpisodeEvent

    data class ShowNavigationEvent(val showId: String) : EpisodeEvent

    /** The episode is not saved yet: the screen saves it. */
    data class EpisodeUnsavedEvent(val episode: EpisodeRef) : EpisodeEvent

    /** The episode is saved: the screen unsaves it. */
    data class EpisodeSavedEvent(val episode: EpisodeRef) : EpisodeEvent
}
