package unnamed

import com.peltador.android.navigation.NavigationSource

/**
 * What a [DetailNavigator] needs to open a tapped asset's detail screen and report the tap: the
 * asset, where it was listed, and the tapped elements of the analytics event.
 */
data class DetailNavigationData(
    val assetTitle: String,
    val assetType: String,
    val assetUri: String,
    val assetSlug: String,
    val assetVrsnid: String,
    val isArticleVibePresent: Boolean,
    val isCommentingEnabled: Boolean,
    val salLevel: String?,
    val source: NavigationSource,
    val indexOfSection: Int?,
    val sourceSection: String,
    val sourceMedia: String,
    val feedElement: String,
    val primaryTappedElement: String,
    val secondaryTappedElement: String,
    val region: String,
)
