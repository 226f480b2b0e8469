package unnamed

import com.peltador.android.navigation.NavigationSource

/**
 * A You tab list item's story with the analytics of a tap on it, handed to the detail navigator:
 * the story (url, type, id, section, subsection, interactive, live blog, image), where it was
 * opened from, and the tap's event fields. The last five are also known by the names the
 * list's tab overrides them under: action, assetId, region, page and col1.
 */
data class ArticleTrackingData(
    val url: String,
    val assetType: String,
    val contentId: String,
    val section: String,
    val subsection: String,
    val isInteractive: Boolean,
    val isLiveBlog: Boolean,
    val imageUrl: String?,
    val navigationSource: NavigationSource,
    val programTitle: String?,
    val referringSource: String?,
    val eventAction: String?,
    val elementName: String?,
    val elementDetail: String?,
    val elementType: String?,
    val recipesSource: String?,
    val moduleName: Map<String, String>?,
) {
    /** A copy with the tap's action, asset id, region, page and index arguments replaced. */
    fun copy(
        action: String? = elementName,
        assetId: String? = elementDetail,
        region: String? = elementType,
        page: String? = recipesSource,
        col1: Map<String, String>? = moduleName,
    ): ArticleTrackingData = copy(
        elementName = action,
        elementDetail = assetId,
        elementType = region,
        recipesSource = page,
        moduleName = col1,
    )

    /** A copy whose index arguments (the last field) are replaced. */
    fun copy(stringParams: Map<String, String>?): ArticleTrackingData = copy(moduleName = stringParams)
}
