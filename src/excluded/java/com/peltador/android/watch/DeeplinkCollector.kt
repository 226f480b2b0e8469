/*
 * Moves the watch feed to the video named by a deeplink string. It takes a video id from the URI
 * and waits until the feed is non-empty. If the id is missing from the feed, it asks the model to
 * fetch the video and searches again. It then sends a scroll effect and emits the chosen index on
 * sharedEvents, with connectionRestored true only while this runs.
 */
package com.peltador.android.watch

import android.net.Uri
import com.peltador.android.watch.ui.state.FeedEffect
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.FeedUiItemUris
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.VideoUrls

class DeeplinkCollector(private val model: WatchTabViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) = processDeeplink(value)

    suspend fun processDeeplink(deeplink: String) {
        // Clears replayed indexes so readers of sharedEvents get only the index emitted below.
        model.sharedEvents.resetReplayCache()
        val uri = Uri.parse(deeplink)
        // With neither an extracted id nor a last path segment, the deeplink is dropped before any
        // model state changes.
        val videoId = VideoUrls.extractVideoId(uri) ?: uri.lastPathSegment ?: return
        model.connectionRestored = true
        try {
            // Suspends until the feed holds at least one item, so an empty initial list is never
            // searched.
            val list = model.uiState.map { it.videoList }.first { it.isNotEmpty() }
            var targetIndex = list.indexOfFirst { item ->
                item is FeedUiItemType.VideoFeedUiItem &&
                    (item.id == videoId || FeedUiItemUris[item]?.lastPathSegment == videoId)
            }

            val isFetched: Boolean
            if (targetIndex >= 0) {
                model.deeplinkTarget = null
                isFetched = true
            } else {
                // Not in the loaded feed: fetch the video and look it up again, else fall back to the first item.
                val id = if (VideoUrls.isVideoUrl(uri)) {
                    // Query and fragment are stripped, so the fetch gets only the bare video URL.
                    uri
                        .buildUpon()
                        .clearQuery()
                        .fragment(null)
                        .build()
                        .toString()
                        .let { model.fetchOffDeckVideo(it, list) }
                } else {
                    null
                }
                // Reads the current state rather than list, since the fetch may have changed the
                // feed.
                targetIndex = id?.let { currentId ->
                    model.uiState.value.videoList.indexOfFirst { it.id == currentId }
                } ?: -1
                isFetched = targetIndex >= 0
                // For example, a fetched id not found gives -1, so isFetched is false and the
                // index falls back to 0.
                targetIndex = targetIndex.takeIf { isFetched } ?: 0
            }

            val targetId = model.uiState.value.videoList.getOrNull(targetIndex)?.id
            model.scrollState = WatchTabViewModel.ProgrammaticScrollState.STARTED
            model.screenEventChannel.send(FeedEffect.ScrollToItem(targetIndex, targetId))
            model.sharedEvents.emit(targetIndex)
            if (isFetched) {
                model.uiState.value.videoList.getOrNull(targetIndex)?.let { model.setMutedStatic(targetIndex, it, false) }
            }
        } finally {
            // Runs even on failure or cancellation, so the flag never stays set.
            model.connectionRestored = false
        }
    }
}
