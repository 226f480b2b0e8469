/*
 * Fetches one video by id inside a load trace: on success it preloads the video's stream and ends
 * the trace, and on failure it records the error. The outcome is returned as a Result, except that
 * cancellation is rethrown.
 */
package com.peltador.android.watch.domain.usecase

import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager
import com.peltador.android.watch.data.repository.VideoAssetRepository
import kotlin.coroutines.cancellation.CancellationException
import unnamed.PreloadItem
import unnamed.SingleVideoCard
import unnamed.WatchTabLoadTracer

class FetchSingleVideoCardUseCase(
    private val videoAssetRepository: VideoAssetRepository,
    private val preloadManager: PlayerPreloadManager,
    private val watchTabLoadTracer: WatchTabLoadTracer,
) {
    suspend operator fun invoke(videoId: String): Result<SingleVideoCard> {
        return runCatching {
            watchTabLoadTracer.start()
            val result = videoAssetRepository.fetchSingleVideo(videoId)
            // The success value destructures into the video and its stream entry. The stream
            // supplies the URL and format flags for a single-item preload list.
            result.onSuccess { (video, singleVideo) ->
                preloadManager.preload(
                    listOf(
                        PreloadItem(
                            singleVideo.url(),
                            video.id(),
                            singleVideo.format().isHLS,
                            singleVideo.format().isAV1,
                        ),
                    ),
                )
                watchTabLoadTracer.end()
            }
            result.onFailure { watchTabLoadTracer.error(it) }
            // Rethrowing lets runCatching return the repository's failure. If preload throws,
            // end() is skipped and that exception becomes the returned failure instead.
            result.getOrThrow()
        }.onFailure { if (it is CancellationException) throw it }
    }
}
