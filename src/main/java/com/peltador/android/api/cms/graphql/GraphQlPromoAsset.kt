package com.peltador.android.api.cms.graphql

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.PromoAsset

/**
 * A promo read from GraphQL: Asset members delegate to assetData; the promo's own link and whether
 * it is shown embedded are held here.
 */
data class GraphQlPromoAsset(
    val assetData: AssetData,
    override val promoUrl: String? = null,
    override val isEmbedded: Boolean = false
) : PromoAsset, Asset by assetData
