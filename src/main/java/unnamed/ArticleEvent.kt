package unnamed

import com.peltador.android.navigation.NavigationSource

/**
 * The article opened from a ribbon panel ([url]), as the detail navigator takes it: an article
 * of the panel named [et2Name], from an XPN panel.
 */
fun articleEvent(url: String, et2Name: String?): AssetTrackingData = AssetTrackingData(
    assetUrl = url,
    assetType = "article",
    assetId = url,
    category = "",
    subCategory = "",
    saved = false,
    liked = false,
    publishedAt = null,
    navigationSource = NavigationSource.XPN_PANEL,
    source = null,
    et2Name = et2Name,
    trackingParams = emptyMap(),
    extraArgs = emptyMap(),
    customIntegers = emptyMap(),
)
