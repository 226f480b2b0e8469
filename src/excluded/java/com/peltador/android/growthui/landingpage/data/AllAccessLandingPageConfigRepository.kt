/*
 * Builds the landing-page config as a single-value flow. It loads a base config from configSource,
 * derives a list of config names from it using showUpdate, and fetches the matching purchase plans
 * from remoteConfigStore. It then indexes those plans by configId and converts the base config
 * using that map plus pageStyle and includeUpdates.
 */
package com.peltador.android.growthui.landingpage.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.GamesTabState
import unnamed.LandingPageConfig
import unnamed.LandingPageConfigRepository
import unnamed.LandingPageConfigSource
import unnamed.OfferItem as PurchasePlan
import unnamed.RemoteConfigStore
import unnamed.configNames
import unnamed.toLandingPageConfig

internal class AllAccessLandingPageConfigRepository(
    private val configSource: LandingPageConfigSource,
    private val remoteConfigStore: RemoteConfigStore,
    private val pageStyle: GamesTabState = GamesTabState.Default,
    private val includeUpdates: Boolean = false,
) : LandingPageConfigRepository {

    override fun getConfig(configId: String, showUpdate: Boolean): Flow<LandingPageConfig> {
        // flowOf takes an already computed value, so configSource.load() runs as soon as getConfig
        // is called, not when the flow is collected, and the flow emits once.
        val configs = flowOf(
            configSource.load()
        )
        return configs.map { config ->
            val configNames = config.configNames(showUpdate)

            // The remote fetch runs inside map, so it happens only when the flow is collected.
            val configs = remoteConfigStore.fetch(configNames)
            // If two plans share a configId, the later one in the fetched list replaces the
            // earlier one in the map.
            val configMap = mutableMapOf<String, PurchasePlan>()
            configs
                .forEach {
                    configMap[it.configId] = it
                }
            config.toLandingPageConfig(
                configMap,
                showUpdate,
                pageStyle,
                includeUpdates
            )
        }
    }
}
