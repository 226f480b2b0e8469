/*
 * Runs a personalized-list GraphQL query through Apollo and maps the edges it returns into assets.
 * The call suspends until the response arrives. A panel whose config is not a native panel throws
 * ClassCastException. A response without data, or without either surface, throws
 * NullPointerException.
 */
package com.peltador.android.ribbon.destinations.theathletic

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.api.config.model.PanelConfig
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.apolloschema.awaitResponse
import unnamed.AthleticItem as AthleticAsset
import unnamed.TheAthleticAssetMapper as AthleticAssetMapper
import unnamed.PersonalizedListQuery

class TheAthleticAssetFetcher(
    private val apolloClient: ApolloClient,
    private val assetMapper: AthleticAssetMapper,
) {
    suspend fun downloadTheAthleticData(panel: UserPanel): List<AthleticAsset?>? {
        // Hard cast: any other PanelConfig subtype throws here instead of returning null.
        val nativePanel = panel.config as PanelConfig.NativePanel
        val response =
            apolloClient.query(
                PersonalizedListQuery(
                    "nyt://per/personalized-list/xpn-athletic",
                    14,
                    Optional.present(nativePanel.usesFailoverQuery),
                ),
            ).awaitResponse().data!!
                    .let {
                        // The second list is only used when the first one is missing.
                        it.personalizedSurface?.edges?.map { data -> data.onPersonalizedItemsEdge }
                            ?: it.genericPersonalizedSurface?.edges?.map { data -> data.onPersonalizedItemsEdge }
                    }

        // response is null only when both surfaces are absent. Its items can still be null, and
        // they are handed to the mapper as they are.
        return assetMapper.map(response!!)
    }

}
