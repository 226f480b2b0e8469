package unnamed

import com.peltador.android.api.cms.Asset

/**
 * The assets a destination lists, in the order they are shown.
 */
data class AssetListState(
    val assets: List<Asset>,
)
