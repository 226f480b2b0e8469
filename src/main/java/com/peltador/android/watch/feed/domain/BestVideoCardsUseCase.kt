package com.peltador.android.watch.feed.domain

import com.peltador.android.videomedia3.player.preload.PlayerPreloadManager
import com.peltador.android.watch.data.repository.VideoAssetRepository
import com.peltador.android.watch.feed.data.VideoType
import com.peltador.android.watch.ui.state.FeedUiItemType
import com.peltador.android.watch.ui.state.uri
import kotlin.coroutines.cancellation.CancellationException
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
        // Anything thrown while loading is returned as a failed Result, except a cancellation.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * The first page of the feed. A video the reader came to (a deep link) stays at its head, and
     * is not repeated further down.
     */
    suspend fun load(current: VideoCard?): Result<List<VideoCard>> =
        invoke(isForYou = false).map { cards ->
            if (current == null) cards else listOf(current) + cards.filterNot { it.key == current.key }
        }

    /**
     * The videos that follow the first page: the reader's own priority order, without the videos
     * the feed already shows or the one it opened with. Throws when nothing could be loaded.
     */
    suspend fun loadMore(feed: List<FeedUiItemType>, currentVideoUri: String?): List<VideoCard> {
        val shown = feed.mapTo(HashSet()) { it.uri }
        return videoAssetRepository.getVideoCardsWithPriority(VideoType.forYouPriority())
            .getOrThrow()
            .filterNot { card ->
                val uri = card.videoAssetWithBestRendition.videoAsset.uri
                uri in shown || (uri != null && uri == currentVideoUri)
            }
    }

    /**
     * A video that is not in the feed (one a link opened): its card, and where the feed already
     * holds it (-1 when it does not).
     */
    suspend fun fetchOffDeckVideo(videoUrl: String, feed: List<FeedUiItemType>): Result<Pair<VideoCard, Int>> =
        videoAssetRepository.getSingleVideoCardWithPriority(videoUrl, VideoType.defaultPriority()).map { card ->
            val uri = card.videoAssetWithBestRendition.videoAsset.uri
            card to feed.indexOfFirst { it.uri == uri }
        }
}
