package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.Interactivegraphics

/**
 * A legacy collection read from GraphQL, shown as an interactive: Asset members delegate to
 * assetData; only interactivegraphics is held here, defaulting to null.
 */
data class GraphQlLegacyCollectionAsset(
    val assetData: AssetData,
    override val interactivegraphics: Interactivegraphics? = null
) : InteractiveAsset, Asset by assetData
