package unnamed

/**
 * Maps one page of GetSavedItemsQuery to the rows the reading-list download stores. Only published
 * assets become rows; cultural items and content of unknown type are skipped. The next-page cursor
 * is kept only while the server says another page follows.
 */
class SavedQueryMapper {

    /**
     * A response without data, user or saved items throws, so the reading-list download takes its
     * error path (a partial, skipDelete download) rather than reading an empty page as a clear.
     */
    fun mapResponse(data: GetSavedItemsQuery.Data?): SavedItemsPage {
        val savedItems = data?.user?.savedItems ?: error("GetSavedItems returned no saved items")
        return SavedItemsPage(
            entities = savedItems.edges.mapNotNull { toEntity(it.node) },
            nextPage = savedItems.pageInfo.endCursor.takeIf { savedItems.pageInfo.hasNextPage },
            lastModified = savedItems.lastModified?.toString(),
            publishedCount = savedItems.publishedCount,
        )
    }

    private fun toEntity(node: GetSavedItemsQuery.Node): SavedArticleEntity? {
        val content = node.content ?: return null
        val article = content.savedArticleAsset
        // At most one fragment is filled, the one whose type matches the item's __typename.
        val (published, creativeWork, promotional) = article?.let {
            Triple(it.savedPublishedProperties, it.savedCreativeWorkProperties, it.savedPromotionalProperties)
        } ?: content.savedInteractiveAsset?.let {
            Triple(it.savedPublishedProperties, it.savedCreativeWorkProperties, it.savedPromotionalProperties)
        } ?: content.savedVideoAsset?.let {
            Triple(it.savedPublishedProperties, it.savedCreativeWorkProperties, it.savedPromotionalProperties)
        } ?: content.savedAthleticArticleAsset?.let {
            Triple(it.savedPublishedProperties, it.savedCreativeWorkProperties, it.savedPromotionalProperties)
        } ?: content.savedWirecutterArticleAsset?.let {
            Triple(it.savedPublishedProperties, it.savedCreativeWorkProperties, it.savedPromotionalProperties)
        } ?: content.savedAthleticLiveBlogAsset?.let {
            Triple(it.savedPublishedProperties, it.savedCreativeWorkProperties, it.savedPromotionalProperties)
        } ?: return null
        // The document asks for the square320 and thumbLarge renditions only.
        val renditions = promotional.promotionalImage?.image?.onImage?.savedPromoImageFragment
            ?.crops.orEmpty().flatMap { it.renditions }
        val imageUrl = (renditions.firstOrNull { it.name == "square320" }
            ?: renditions.firstOrNull { it.name == "thumbLarge" })?.url
        val audio = article?.featuredAudio?.asset
        return SavedArticleEntity(
            url = published.url,
            uri = published.uri,
            savedDate = node.savedAt.toString(),
            title = creativeWork.headline?.default,
            imageUrl = imageUrl,
            summary = creativeWork.summary,
            sectionName = creativeWork.section?.displayName,
            subSectionName = creativeWork.subsection?.displayName,
            assetType = published.type,
            featuredAudioUri = audio?.uri,
            featuredAudioContentType = audio?.audioContentType?.rawValue,
            featuredAudioSeriesName = audio?.podcastSeries?.name,
            lastModified = published.lastModified,
        )
    }
}
