/*
 * Fetches video assets over GraphQL on the IO dispatcher and turns each into a video card with one
 * chosen rendition. getVideoCardsWithPriority loads the assets, picks a rendition per asset
 * through selectRendition, and drops assets with none, logging a warning and adding a tracer
 * attribute for each drop. A failed fetch is logged, reported to the tracer and treated as an
 * empty list, so it ends as a failed Result.
 */
package com.peltador.android.watch.feed

import com.peltador.android.watch.feed.data.AspectRatio
import com.peltador.android.watch.feed.data.VideoType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.SelectedVideo
import unnamed.Span
import unnamed.VideoAsset
import unnamed.VideoCard
import unnamed.VideoRendition
import unnamed.VideoSourceInfo

class VideoAssetRepository(
    private val graphQlVideoAssetFetcher: GraphQlVideoAssetFetcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val watchTabLoadTracer: Span
) {


    private suspend fun loadVideoCards(): List<VideoAsset> = fetchVideoCards()

    /**
     * Runs the fetch on ioDispatcher. On failure it returns an empty list, so callers cannot tell
     * a failed fetch from an empty feed.
     */
    private suspend fun fetchVideoCards() = withContext(ioDispatcher) {
        graphQlVideoAssetFetcher.fetch()
            .fold(
                onSuccess = { it },
                onFailure = {
                    Logger.logException(it)
                    watchTabLoadTracer.error(it)
                    emptyList()
                }
            )
    }

    private fun selectRendition(
        types: List<VideoType>,
        source: VideoSourceInfo,
        aspectRatio: AspectRatio
    ): VideoRendition? {
        val filtered = source.renditions.filter { it.aspectRatio == aspectRatio }
        // When no rendition matches the requested aspect ratio, all renditions stay candidates
        // rather than none.
        val renditions = filtered.ifEmpty { source.renditions }

        // Try each type in priority order
        types.forEach { videoType ->
            val rendition = renditions
                .filter { it.format.key == videoType.key }
                .maxByOrNull { it.width * it.height }

            // The first type in the list that has any rendition wins, and within that type the
            // largest pixel area: 1920x1080 (2,073,600) beats 1280x720 (921,600).
            if (rendition != null) return rendition
        }

        // Fallback to any format
        return renditions.maxByOrNull { it.width * it.height }
    }

    public suspend fun getVideoCardsWithPriority(
        types: List<VideoType>,
        aspectRatio: AspectRatio = AspectRatio.PORTRAIT
    ): Result<List<VideoCard>> {
        val data = loadVideoCards()

        val videoCards = data.mapNotNull { videoAsset ->
            val source = videoAsset.source
            val rendition = source.let { selectRendition(types, it, aspectRatio) }
            if (rendition != null) {
                VideoCard(
                    title = videoAsset.title,
                    thumbnailUrl = videoAsset.thumbnailUrl,
                    selected = SelectedVideo(source, rendition),
                    duration = videoAsset.duration,
                    id = videoAsset.id
                )
            } else {
                val message =
                    "Failed to find video rendition for asset: ${source.name}, aspectRatio $aspectRatio"
                watchTabLoadTracer.addAttributes(
                    "player.error-message" to message
                )
                Logger.logWarning(message)
                null
            }
        }

        // An empty card list becomes a failure, whether the fetch failed or no asset had a
        // rendition.
        return if (videoCards.isNotEmpty()) {
            Result.success(videoCards)
        } else {
            Result.failure(Throwable("No HLS video data available"))
        }
    }
}
