package unnamed

/**
 * What the single-article view model reads its article from: the saved-state keys (the launching
 * intent's extras) that hold the article's URI, web URL and numeric id, as AssetRequest names them.
 */
data class ArticleConfig(
    val assetUriKey: String = "com.peltador.android.extra.ASSET_URI",
    val assetUrlKey: String = "com.peltador.android.extra.ASSET_URL",
    val assetIdKey: String = "com.peltador.android.extra.ASSET_ID",
)
