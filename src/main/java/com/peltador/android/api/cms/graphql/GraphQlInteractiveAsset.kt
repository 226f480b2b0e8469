/*
 * Models an interactive CMS asset from GraphQL JSON, forwarding Asset members to the wrapped
 * assetData.
 */
package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.Interactivegraphics
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and a missing interactivegraphics field falls back
 * to null.
 */
@JsonClass(generateAdapter = true)
data class GraphQlInteractiveAsset(
        val assetData: AssetData,
        override val interactivegraphics: Interactivegraphics? = null
) : InteractiveAsset, Asset by assetData
