package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Slideshow
import com.peltador.android.api.cms.SlideshowAsset

/**
 * Asset members delegate to assetData; only slideshow is held here.
 */
data class GraphQLSlideshowAsset(
        val assetData: AssetData,
        override val slideshow: Slideshow
) : Asset by assetData, SlideshowAsset
