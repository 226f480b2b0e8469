package unnamed

/** The home program as fetched: the assets it programs, in program order, and its page (null when it has none). */
data class HomeFetchResult(
    val assets: List<OneWebViewAsset>,
    val hybridBody: String? = null,
)
