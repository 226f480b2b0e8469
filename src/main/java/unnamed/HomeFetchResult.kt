package unnamed

/** The home program as fetched: the assets it programs, in program order. */
data class HomeFetchResult(
    val assets: List<OneWebViewAsset>,
)
