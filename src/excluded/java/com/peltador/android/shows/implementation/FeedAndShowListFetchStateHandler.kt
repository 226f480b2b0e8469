/*
 * Clears the view model's refreshing flag once the show-list state is neither empty nor loading,
 * and otherwise leaves the flag unchanged.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState

internal class FeedAndShowListFetchStateHandler(private val model: ShowsTabViewModel) {

    suspend operator fun invoke(state: FetchState<List<ShowCatalogEntry>>) {
        if (!state.isEmptyOrLoading()) model.refreshingState.value = false
    }
}
