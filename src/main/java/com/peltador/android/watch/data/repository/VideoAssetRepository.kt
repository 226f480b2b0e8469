package com.peltador.android.watch.data.repository

import com.peltador.android.watch.data.source.GraphQlVideoAssetFetcher
import com.peltador.android.watch.feed.data.AspectRatio
import com.peltador.android.watch.feed.data.VideoType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.Span
import unnamed.VideoAsset3
import unnamed.VideoAssetWithBestRendition
import unnamed.VideoAssetModel as VideoCard
import unnamed.VideoCardWithBestRenditions
import unnamed.VideoRendition

/**
 * Repository for fetching and processing video data.
 */
class VideoAssetRepository(
    private val fetcher: GraphQlVideoAssetFetcher,
    private val dispatcher: CoroutineDispatcher,
    private val errorReporter: Span
) {
    /**
     * Fetch available video cards.
     *
     * @return list of video cards, or an empty list if fetching failed
     */
    suspend fun fetchVideoCards(): List<VideoCard> = withContext(dispatcher) {
        // Failures are logged and reported here, then swallowed, so callers cannot tell a failed
        // fetch from an empty one.
        fetcher.fetch().getOrElse { throwable ->
            Logger.logInfoThrowable(throwable)
            errorReporter.error(throwable)
            emptyList()
        }
    }

    /**
     * Finds the best rendition of a video based on the desired resolution and aspect ratio.
     *
     * @param prioritizedTypes The preferred video quality types in order of priority.
     * @param videoAsset The video asset to search for the best rendition.
     * @param aspectRatio The desired aspect ratio of the video.
     * @return The best matching video rendition, or null if no suitable rendition is found.
     */
    private fun findBestRendition(
        prioritizedTypes: List<VideoType>,
        videoAsset: VideoAsset3,
        aspectRatio: AspectRatio
    ): VideoRendition? {
        Logger.logDebug("VideoTypes:", prioritizedTypes.joinToString())
        // When no rendition has the requested aspect ratio, the pool falls back to all renditions.
        // The type filter below still requires that aspect ratio, so in that case priorities are
        // ignored and the largest rendition of any ratio is returned.
        val searchPool = videoAsset.renditions.filter { it.aspectRatio == aspectRatio }.ifEmpty { videoAsset.renditions }

        // Priority order decides first: the earliest type with any match wins, even if a later
        // type has a larger rendition. Within that type the largest width * height is taken, so
        // 1280x720 (921,600) beats 640x360 (230,400).
        return prioritizedTypes.firstNotNullOfOrNull { videoType ->
            searchPool
                .filter { it.videoType.key == videoType.key && it.aspectRatio == aspectRatio }
                .takeUnless { it.isEmpty() }
                ?.let { filteredRenditions ->
                    filteredRenditions.maxByOrNull { it.width * it.height }
                }
        } ?: searchPool.maxByOrNull { it.width * it.height }
    }

    /**
     * Get video rendition adjusted to video type priority or failure if no suitable renditions available.
     *
     * @param videoUrl The URL of the video to retrieve.
     * @param prioritizedTypes type of videos preferred in order of importance: from most important to least.
     * @param aspectRatio The desired aspect ratio of the video. Defaults to [AspectRatio.PORTRAIT].
     * @return A [Result] containing the [VideoCardWithBestRenditions], or a failure if the video
     * could not be fetched or has no suitable rendition.
     */
    suspend fun getSingleVideoCardWithPriority(
        videoUrl: String,
        prioritizedTypes: List<VideoType>,
        aspectRatio: AspectRatio = AspectRatio.PORTRAIT,
    ): Result<VideoCardWithBestRenditions> {
        return withContext(dispatcher) {
            // mapCatching turns the error() thrown below into a failed Result instead of letting
            // it escape. A fetch failure passes through unchanged.
            fetcher.fetchSingleVideo(videoUrl).mapCatching { videoCard ->
                val videoAsset = videoCard.videoAsset
                val rendition = findBestRendition(prioritizedTypes, videoAsset, aspectRatio)
                    ?: error("No rendition for $videoUrl, aspectRatio $aspectRatio")
                VideoCardWithBestRenditions(
                    videoCard.key,
                    videoCard.summary,
                    VideoAssetWithBestRendition(
                        videoAsset,
                        rendition
                    ),
                    videoCard.thumbnailAsset,
                    videoCard.actionAsset
                )
            }
        }
    }

    /**
     * Retrieves video cards with the best renditions based on the provided priority and aspect ratio.
     *
     * @param prioritizedTypes The video types ordered by priority, from most important to least.
     * @param aspectRatio The desired aspect ratio for the videos. Defaults to [AspectRatio.PORTRAIT].
     * @return A [Result] containing a list of [VideoCardWithBestRenditions] if successful,
     * or a failure [Result] if no video card with a suitable rendition is available.
     * Video cards without a suitable rendition are skipped.
     */

    suspend fun getVideoCardsWithPriority(
        prioritizedTypes: List<VideoType>,
        aspectRatio: AspectRatio = AspectRatio.PORTRAIT
    ): Result<List<VideoCardWithBestRenditions>> {
        val videoCards = fetchVideoCards()
        val listOfVideoCards = videoCards
            .mapNotNull { videoCard ->
                val videoAsset = videoCard.videoAsset
                val bestRendition = findBestRendition(prioritizedTypes, videoAsset, aspectRatio)
                if (bestRendition != null) {
                    VideoCardWithBestRenditions(
                        videoCard.key,
                        videoCard.summary,
                        VideoAssetWithBestRendition(videoAsset, bestRendition),
                        videoCard.thumbnailAsset,
                        videoCard.actionAsset
                    )
                } else {
                    "Failed to find video rendition for asset: ${videoAsset.uri}, aspectRatio $aspectRatio".apply {
                        // A card without a rendition is recorded on the span and skipped rather
                        // than failing the whole list.
                        errorReporter.addAttributes("player.error-message" to this)
                        Logger.logVerboseMessage(this)
                    }
                    null
                }
            }
        // Failure is returned only when no card survives, which also covers a failed or empty
        // fetch.
        return if (listOfVideoCards.isNotEmpty()) Result.success(listOfVideoCards)
        else Result.failure(Throwable("No video data available for requested priorities: $prioritizedTypes, aspectRatio $aspectRatio"))
    }
}
