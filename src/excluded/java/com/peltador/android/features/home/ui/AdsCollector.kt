/*
 * Passes each non-null map that a flow emits to the fragment's ads manager and drops null
 * emissions; emit simply delegates to collectAds.
 */
package com.peltador.android.features.home.ui

import kotlinx.coroutines.flow.FlowCollector

class AdsCollector(
    private val fragment: HomeFragment
) : FlowCollector<Map<*, *>?> {
    suspend fun collectAds(
        param: Map<*, *>?
    ) {
        param?.run {
            fragment.adsManager.update(this)
        }
    }

    override suspend fun emit(
        param: Map<*, *>?
    ) {
        collectAds(param)
    }
}
