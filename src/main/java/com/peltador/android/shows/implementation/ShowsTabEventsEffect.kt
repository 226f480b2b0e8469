/*
 * Collects the view model's navigation events and routes each one to a caller callback: OpenShow
 * goes to onShowClick with its uri and tracking, and OpenAllShows goes to onBrowseAllShowsClick.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.shows.domain.model.AlgoTracking
import com.peltador.android.shows.implementation.ShowsNavigation as ShowsTabNavigationEvent

internal suspend fun showsTabEventsEffect(
    viewModel: ShowsTabViewModel,
    onShowClick: (String, AlgoTracking?) -> Unit,
    onBrowseAllShowsClick: () -> Unit,
) {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.eventsFlow.collect { event ->
        when (event) {
            is ShowsTabNavigationEvent.OpenShow -> onShowClick(event.showUri, event.tracking)
            ShowsTabNavigationEvent.OpenAllShows -> onBrowseAllShowsClick()
        }
    }
}
