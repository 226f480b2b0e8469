/*
 * Streams each observed feed, paired with the followed-show list, into the given collector,
 * storing the feed's zones on the view model before the pairing happens.
 */
package com.peltador.android.shows.implementation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import unnamed.Logger
import unnamed.ShowsFeedRepository

private suspend inline fun ShowsTabViewModel.feedAndShowListFlow(showsFeedRepository: ShowsFeedRepository, collector: FlowCollector<Any?>, booleanValue: Boolean) {
    val feedAndShowListFlow = showsFeedRepository
        .observeFeed(booleanValue)
        .onEach { feed -> zones = feed.zones() }
        .combine(flow { emit(fetchFollowedShows(booleanValue)) }) { feed, showList ->
            feed to showList
        }
        .catch { e ->
            // Log an exception and terminate the flow
            Logger.logInfoWithArgs(e, "Observe followed shows failed")
            _showsTabLiveData.setError(0)
        }
    collector.emitAll(feedAndShowListFlow)
}
