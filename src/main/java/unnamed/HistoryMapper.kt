package unnamed

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Turns one edge of the cross-platform history into a row of the recently viewed `assets` table.
 * An edge whose asset matches none of the five history fragments, or that carries no view
 * timestamp, gives no row.
 */
object HistoryMapper {

    fun map(edge: CrossPlatformHistoryQuery.Edge): MediaItem? {
        val asset = edge.asset
        val article = asset.historyArticleAsset
        val interactive = asset.historyInteractiveAsset
        val athleticArticle = asset.historyAthleticArticleAsset
        val wirecutterArticle = asset.historyWirecutterArticleAsset
        val athleticLiveBlog = asset.historyAthleticLiveBlogAsset
        val (published, creativeWork, promotional) = when {
            article != null -> Triple(article.historyPublishedProperties,
                article.historyCreativeWorkProperties, article.historyPromotionalProperties)
            interactive != null -> Triple(interactive.historyPublishedProperties,
                interactive.historyCreativeWorkProperties, interactive.historyPromotionalProperties)
            athleticArticle != null -> Triple(athleticArticle.historyPublishedProperties,
                athleticArticle.historyCreativeWorkProperties, athleticArticle.historyPromotionalProperties)
            wirecutterArticle != null -> Triple(wirecutterArticle.historyPublishedProperties,
                wirecutterArticle.historyCreativeWorkProperties, wirecutterArticle.historyPromotionalProperties)
            athleticLiveBlog != null -> Triple(athleticLiveBlog.historyPublishedProperties,
                athleticLiveBlog.historyCreativeWorkProperties, athleticLiveBlog.historyPromotionalProperties)
            else -> return null
        }
        // The latest view is the time the reader last opened the asset.
        val lastAccessed = edge.timestamps.maxOfOrNull { it.utc.parseOffsetDateTime() } ?: return null
        val lastUpdated = (published.lastMajorModification ?: published.lastModified)?.toOffsetDateTime()
            ?: lastAccessed
        return MediaItem(
            uri = published.uri,
            url = published.url,
            headline = creativeWork.headline?.default.orEmpty(),
            imageUrl = promoImageUrl(promotional),
            summary = creativeWork.summary,
            assetType = published.type,
            sectionName = creativeWork.section?.displayName.orEmpty(),
            subSectionName = creativeWork.subsection?.displayName.orEmpty(),
            tone = creativeWork.tone.rawValue,
            kicker = creativeWork.kicker,
            lastUpdated = lastUpdated,
            lastAccessed = lastAccessed,
            // The row comes from the server, so it is already synced.
            synced = true,
        )
    }

    /**
     * The query asks for the thumbLarge and square320 crops; the square one is preferred for the
     * list thumbnail.
     */
    private fun promoImageUrl(promotional: HistoryPromotionalProperties): String? {
        val renditions = promotional.promotionalImage?.image?.onImage?.historyPromoImageFragment
            ?.crops?.flatMap { it.renditions }.orEmpty()
        return (renditions.firstOrNull { it.name == "square320" } ?: renditions.firstOrNull())?.url
    }

    private fun Instant.toOffsetDateTime(): OffsetDateTime = atOffset(ZoneOffset.UTC)
}
