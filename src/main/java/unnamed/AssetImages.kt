package unnamed

import com.peltador.android.api.cms.Asset

/** The image an asset is promoted with, as the widgets read it. */
object AssetImages {
    /** The URL of the asset's promotional image, in a large crop if it has one, else a square one; null when it has none. */
    fun imageUrl(asset: Asset): String? = asset.youTabImageUrl() ?: asset.savedAndHistoryImageUrl()
}
