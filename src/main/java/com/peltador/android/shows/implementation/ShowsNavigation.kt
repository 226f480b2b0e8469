/*
 * Navigation targets: one show with its optional AlgoTracking, or the list of all shows.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking

sealed interface ShowsNavigation {
    data class OpenShow(val showUri: String, val tracking: AlgoTracking?) : ShowsNavigation

    data object OpenAllShows : ShowsNavigation
}
