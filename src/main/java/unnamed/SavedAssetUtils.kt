package unnamed

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.Asset
import com.peltador.android.saved.db.ArticleStatus
import java.time.Instant

/**
 * Utility functions for working with saved assets.
 */
object SavedAssetUtils {
    /**
     * Check if a saved article entity represents audio or a podcast and not a video.
     *
     * @param item The saved article entity to check
     * @return true if the item is audio or a podcast and not a video, false otherwise
     */
    fun isAudioOnly(item: SavedArticleEntity): Boolean = isAudioOrPodcast(item) && !isVideo(item)

    /**
     * Check if a saved article entity represents an audio file or podcast.
     *
     * @param item The saved article entity to check
     * @return true if the item is an audio file or podcast, false otherwise
     */
    fun isAudioOrPodcast(item: SavedArticleEntity): Boolean =
        item.assetType == "audio" ||
            !item.featuredAudioSeriesName.isNullOrEmpty() ||
            item.featuredAudioContentType == "PODCAST" ||
            item.url.contains("/podcasts/")

    /** A podcast episode: its featured audio is a podcast, or it lives under /podcasts/. */
    fun isPodcastEpisode(item: SavedArticleEntity): Boolean =
        item.featuredAudioContentType == "PODCAST" || item.url.contains("/podcasts/")

    /** The list can play it in place: audio only, not a video. */
    fun isPlayable(item: SavedArticleEntity): Boolean = isAudioOnly(item)

    /**
     * Check if a saved article entity represents a video.
     *
     * @param item The saved article entity to check
     * @return true if the item is a video, false otherwise
     */
    fun isVideo(item: SavedArticleEntity): Boolean = item.assetType == "video" || item.url.contains("/video/")

    /**
     * Builds the stored entity from an asset. feedName is stored as userId, and the request
     * timestamp is taken in milliseconds at call time.
     */
    fun createSavedItem(
        articleSummary: Asset,
        savedDate: String,
        feedName: String,
        articleStatus: ArticleStatus,
    ): SavedArticleEntity {
        // Only an ArticleAsset carries the featured-audio fields; any other asset stores null for
        // them. markedForSync is true only for PENDING_ADD. A realLastModified of 0 is treated as
        // unknown and stored as null; any other value is read as epoch seconds, not milliseconds.
        val savedItem =
            SavedArticleEntity(
                url = articleSummary.urlOrEmpty,
                uri = articleSummary.safeUri,
                savedDate = savedDate,
                title = articleSummary.displayTitle,
                imageUrl = articleSummary.savedAndHistoryImageUrl(),
                youTabImageUrl = articleSummary.youTabImageUrl(),
                summary = articleSummary.summary,
                sectionName = articleSummary.sectionDisplayName,
                subSectionName =
                    (articleSummary.columnDisplayName).let {
                        // A blank column name, such as "" or "  ", is stored as a null subsection.
                        if (it.isNotBlank()) {
                            it
                        } else {
                            null
                        }
                    },
                assetType = articleSummary.assetType,
                featuredAudioUri = (articleSummary as? ArticleAsset)?.featuredAudioUri,
                featuredAudioContentType = (articleSummary as? ArticleAsset)?.featuredAudioContentType,
                featuredAudioSeriesName = (articleSummary as? ArticleAsset)?.featuredAudioSeriesName,
                userId = feedName,
                status = articleStatus,
                lastAccessedAt = System.currentTimeMillis(),
                localOnlyUntilSynced = articleStatus == ArticleStatus.PENDING_ADD,
                lastModified =
                    articleSummary.realLastModified
                        .takeIf { it != 0L }
                        ?.let { Instant.ofEpochSecond(it) },
            )
        return savedItem
    }
}
