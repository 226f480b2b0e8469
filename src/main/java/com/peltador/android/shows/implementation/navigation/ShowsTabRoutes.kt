/*
 * Declares two serializable route objects, ShowsHome and AllShows, under one sealed interface.
 */
package com.peltador.android.shows.implementation.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface ShowsTabRoutes {
    @Serializable
    object ShowsHome : ShowsTabRoutes

    @Serializable
    object AllShows : ShowsTabRoutes
}
