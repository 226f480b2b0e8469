package com.peltador.android.listen.implementation.episodedetails

/** What the episode details screen asks its view model to do. Each carries the episode or show uri it is about. */
sealed interface Intent {
    data object PullRefreshIntent : Intent

    data class PlayPauseIntent(val uri: String) : Intent

    data class MoreIntent(val uri: String) : Intent

    data class DeselectIntent(val uri: String) : Intent

    data class SaveIntent(val uri: String) : Intent

    data class SelectIntent(val uri: String) : Intent

    data class ShowClickIntent(val uri: String) : Intent

    data object RefreshIntent : Intent

    data object LoadIntent : Intent
}
