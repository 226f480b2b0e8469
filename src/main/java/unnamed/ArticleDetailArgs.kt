package unnamed

import com.peltador.android.navigation.NavigationSource

/**
 * What the detail navigator is handed for an article opened from a list: the article (url, type,
 * id, section and subsection, saved and liked, when published), where it was opened from, and
 * the analytics of the tap (referring asset, asset uri, page context, event, module, element
 * label and region).
 */
data class ArticleDetailArgs(
    val assetUrl: String,
    val assetType: String,
    val assetId: String?,
    val category: String,
    val subCategory: String,
    val saved: Boolean,
    val liked: Boolean,
    val publishedAt: String?,
    val navigationSource: NavigationSource,
    val referringAsset: String?,
    val assetUri: String?,
    val pageContext: String?,
    val eventName: String?,
    val moduleName: String?,
    val elementLabel: String?,
    val region: String?,
)
