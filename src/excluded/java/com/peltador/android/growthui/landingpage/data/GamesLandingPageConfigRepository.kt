/*
 * Builds a flow of landing-page state from one remote config entry. Offers named by strings in the
 * entry are looked up and keyed. The entry is then built into a stand-alone page or a full page
 * state, depending on gamesOnly.
 */
package com.peltador.android.growthui.landingpage.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.LandingPageConfigRepository
import unnamed.LandingPageState
import unnamed.ProductOfferSource
import unnamed.RemoteConfigClient
import unnamed.buildLandingPageState
import unnamed.buildStandAloneLandingPage
import unnamed.collectNonBlankStrings

class GamesLandingPageConfigRepository(
    private val remoteConfig: RemoteConfigClient,
    private val mapper: ProductOfferSource,
    private val gamesOnly: Boolean = false,
) : LandingPageConfigRepository {

    override fun getConfig(
        key: String,
        latestGames: Boolean
    ): Flow<LandingPageState> {
        // fetch runs as soon as getConfig is called, not on collection, because flowOf takes an
        // already computed value.
        return flowOf(remoteConfig.fetch(key))
            .map { data ->
                val offerKeys = data.collectNonBlankStrings()
                // When there are no offer keys, the offer source is never called.
                val productById = if (offerKeys.isEmpty()) {
                    emptyMap()
                } else {
                    mapper.offers(offerKeys)
                        .associateBy { it.key() }
                }
                if (gamesOnly) data.buildStandAloneLandingPage(productById)
                else data.buildLandingPageState(productById)
            }
    }
}
