package unnamed

import com.peltador.android.navigation.NavigationSource

/**
 * A tapped story as handed to the detail navigator, with the analytics of the tap: where it was
 * opened from, its ET2 name and tracking params, and extra string and integer args.
 */
data class AssetTrackingData(
    val assetUrl: String,
    val assetType: String,
    val assetId: String?,
    val category: String,
    val subCategory: String,
    val saved: Boolean,
    val liked: Boolean,
    val publishedAt: String?,
    val navigationSource: NavigationSource,
    val source: String?,
    val et2Name: String?,
    val trackingParams: Map<String, String>,
    val extraArgs: Map<String, Any>,
    val customIntegers: Map<String, Int>,
)
