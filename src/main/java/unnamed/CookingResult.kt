package unnamed

/**
 * 制作结果
 */
data class CookingResult(
    val url: String,
    val uri: String,
    val credit: String?,
    val type: String?,
    val kicker: String?,
    val headline: String,
    val summary: String?,
    val imageUrl: String?,
    val fromPromoGroup: String? = null,
) {
    /**
     * The cooking collection's form (CookingCollectionRepository): title and body are the headline
     * and summary, and the url stands for the uri, which collection items don't carry.
     */
    constructor(
        url: String,
        kicker: String?,
        credit: String?,
        type: String?,
        fromPromoGroup: String?,
        title: String,
        body: String?,
        imageUrl: String?,
    ) : this(url, url, credit, type, kicker, title, body, imageUrl, fromPromoGroup)
}
