/*
 * Pairs the configuration and show-list fetch states unchanged, configuration first, show list
 * second.
 */
package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState

internal class FeedAndShowListCombiner {

    suspend operator fun invoke(configState: FetchState<Configuration>, showsState: FetchState<List<ShowCatalogEntry>>) = configState to showsState
}
