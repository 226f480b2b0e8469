package com.peltador.android.watch.feed.domain

import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager
import com.peltador.android.watch.data.repository.VideoAssetRepository
import com.peltador.android.watch.feed.data.VideoType
import unnamed.VideoInfo
import unnamed.Span
import unnamed.VideoCardWithBestRenditions as VideoCard

class BestVideoCardsUseCase(
    private val videoAssetRepository: VideoAssetRepository,
    private val preloadManager: PlayerPreloadManager,
    private val watchTabLoadTracer: Span
) {

    suspend operator fun invoke(isForYou: Boolean): Result<List<VideoCard>> = try {
        watchTabLoadTracer.start(false)
        // The order of this list decides which format each card prefers.
        val videoTypes = if (isForYou) VideoType.forYouPriority() else VideoType.defaultPriority()

        videoAssetRepository.getVideoCardsWithPriority(videoTypes)
            .onSuccess { videoAssets ->
                videoAssets.map { videoAsset ->
                    VideoInfo(
                        url = videoAsset.videoAssetWithBestRendition.rendition.url,
                        isHls = videoAsset.videoAssetWithBestRendition.rendition.format.isHLS,
                        hasSubtitles = videoAsset.videoAssetWithBestRendition.videoAsset.hasCaptions
                    )
                }.let { preloadManager.setPreloadData(it) }
                // The trace ends only after preload data is handed over; a failed Result records
                // an error on the trace instead.
                watchTabLoadTracer.end()
            }
            .onFailure { error ->
                watchTabLoadTracer.error(error)
            }
    } catch (e: Throwable) {
        // Anything thrown while loading is returned as a failed Result.
        Result.failure(e)
    }
}
