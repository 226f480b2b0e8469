package unnamed

/**
 * Turns the edges of the athletic personalized list into [AthleticItem]s, in list order. An edge
 * whose node has no promotional properties, or no uri and url (a work that isn't published), is
 * dropped.
 */
class TheAthleticAssetMapper {
    fun map(edges: List<OnPersonalizedItemsEdge>): List<AthleticItem> = edges.mapNotNull(::mapEdge)

    fun mapEdge(edge: OnPersonalizedItemsEdge): AthleticItem? {
        val properties = edge.node.promotionalProperties ?: return null
        val published = properties.timestamp ?: return null
        // A promo with an empty url of its own links to its target.
        val url = published.url.ifEmpty { properties.byLine?.targetUrl.orEmpty() }
        val image = properties.promotionalMedia?.onImage
        return AthleticItem(
            uri = published.uri,
            url = url,
            headline = properties.promotionalHeadline,
            summary = properties.promotionalSummary,
            credit = image?.credit,
            images = image?.crops.orEmpty(),
            trackingParams = edge.trackingParams?.associate { it.key to it.value },
        )
    }
}
