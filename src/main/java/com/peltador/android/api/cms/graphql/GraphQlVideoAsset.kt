package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Video
import com.peltador.android.api.cms.VideoAsset

/**
 * A video read from GraphQL: Asset members delegate to assetData; only the video is held here.
 */
data class GraphQlVideoAsset(
    val assetData: AssetData,
    override val video: Video? = null
) : VideoAsset, Asset by assetData
