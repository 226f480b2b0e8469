/*
 * Applies a new queue order, then reports the moved episode's new position to analytics.
 */
package com.peltador.android.media.audio

import com.peltador.android.media.audio.ui.playerdrawer.listenqueue.EpisodeQueueItemUi

internal suspend fun AudioState.reorderQueue(
    uris: List<String>,
    moved: EpisodeQueueItemUi
) {
    reorderQueueUseCase(uris)
    val newIndex = uris.indexOf(moved.episodeUri)
    // indexOf returns -1 when the moved URI is absent, and nothing is reported then.
    if (newIndex >= 0) {
        analytics.reorderUpNext(moved.contentId, newIndex)
    }
}
