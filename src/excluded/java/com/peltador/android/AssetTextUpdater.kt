/*
 * Builds a copy of a URL-bearing hybrid item with its start URL, or a legacy collection's page
 * URI, set to the given text. It uses copy() on the item and its nested data instead of mutating
 * them, and the sealed class serves only as a holder for the companion function.
 */
package com.peltador.android

import com.peltador.android.api.cms.graphql.GraphQlLegacyCollectionAsset

sealed class AssetTextUpdater {
    companion object {
        fun withText(item: HybridItem.HasUrl, text: String): HybridItem.HasUrl {
            return when (item) {
                is HybridItem.StandaloneInteractive -> {
                    item.copy(
                        commonData = item.commonData.copy(
                            startUrl = text
                        )
                    )
                }

                is HybridItem.Web -> {
                    item.copy(
                        commonData = item.commonData.copy(
                            startUrl = text
                        )
                    )
                }

                is HybridItem.Video -> {
                    item.copy(
                        commonData = item.commonData.copy(
                            startUrl = text
                        )
                    )
                }

                is HybridItem.StandaloneLegacyCollection -> {
                    // For a legacy collection, the URL lives in the asset's pageUri and not in
                    // commonData, so only a GraphQL legacy asset is rewritten.
                    if (item.asset is GraphQlLegacyCollectionAsset) {
                        val asset = (item.asset as GraphQlLegacyCollectionAsset).let {
                            it.copy(
                                assetData = it.assetData.copy(pageUri = text)
                            )
                        }
                        item.copy(
                            asset = asset
                        )
                    } else {
                        // Any other asset type has no pageUri to replace, so the item is returned
                        // unchanged.
                        item
                    }
                }
            }
        }
    }
}
