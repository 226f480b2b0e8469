package com.peltador.android.utils

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.SectionFront
import com.peltador.android.api.cms.VideoAsset

/** Finds the image that promotes an asset on a front. */
object ImageAssetUtils {
    /**
     * The image [front] shows for [asset] in place of its own promotional media (a video override gives the image
     * promoting it), else the asset's own promotional image. Null when there is none.
     */
    @JvmStatic
    fun findAsset(asset: Asset, front: SectionFront?): ImageAsset? =
        when (val override = front?.getPromotionalMediaOverride(asset.assetId)) {
            is ImageAsset -> override
            is VideoAsset -> override.promotionalMedia as? ImageAsset
            else -> null
        } ?: asset.mediaImage
}
