package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageAsset

/**
 * An image read from GraphQL: Asset members delegate to data; only the image is held here.
 */
data class GraphQlImageAsset(
    val data: AssetData,
    override val image: Image? = null
) : ImageAsset, Asset by data
