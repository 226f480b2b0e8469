package unnamed

/**
 * A request for a gift link to the article at [url], from the page view [pageViewId] when known;
 * [entitlementIds] are the entitlements the link unlocks (null: the server's default).
 */
data class GiftShareRequest(
    val url: String,
    val pageViewId: String?,
    val entitlementIds: List<String>? = null,
)
