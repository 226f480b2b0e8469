/*
 * Serializable route types for type-safe navigation. The feed is a singleton, and the episode and
 * show routes carry their arguments as fields.
 */
package com.peltador.android.listen.implementation.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface ListenTabRoutes {
    @Serializable
    data class EpisodeDetailsPage(val episodeUri: String): ListenTabRoutes
    @Serializable
    object ListenFeed: ListenTabRoutes
    @Serializable
    data class ShowPage(val showId: String, val referringSource: String? = null): ListenTabRoutes
}
