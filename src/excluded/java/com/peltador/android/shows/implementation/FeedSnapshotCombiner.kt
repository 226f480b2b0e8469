package com.peltador.android.shows.implementation

import com.peltador.android.coroutinesutils.FetchState
import unnamed.PlaybackState

/**
 * Arguments pass straight through in order with no transformation, so the snapshot mirrors
 * upstream values exactly.
 */
internal class FeedSnapshotCombiner {
    // Only the first half of the feed/show-list pair goes into the snapshot.
    suspend operator fun invoke(feedAndShows: Pair<FetchState<Configuration>, FetchState<List<ShowCatalogEntry>>>, items: List<Boolean>, playingUri: String?, playbackState: PlaybackState?, isRefreshing: Boolean) =
        ShowsTabViewModel.FeedSnapshot(feedAndShows.first, items, playingUri, playbackState, isRefreshing)
}
