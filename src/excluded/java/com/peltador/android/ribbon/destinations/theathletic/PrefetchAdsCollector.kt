/*
 * Stores each collected ad's view state in the view model's item map under its prefetch position.
 */
package com.peltador.android.ribbon.destinations.theathletic

import com.peltador.android.ads.usecase.BaseAdManager
import kotlinx.coroutines.flow.FlowCollector

class PrefetchAdsCollector(
    private val viewModel: TheAthleticViewModel
) : FlowCollector<BaseAdManager.Ad> {
    override suspend fun emit(value: BaseAdManager.Ad) {
        with(viewModel) {
            mutableItems.value = mutableItems.value.toMutableMap().apply {
                // A repeated prefetch position overwrites the earlier ad.
                put(value.prefetchPosition, value.adViewState)
            }
        }
    }
}
