/*
 * Takes targeting results from a flow and passes each successful one's targeting value to the ads
 * manager; failed results are dropped with no effect.
 */
package com.peltador.android.features.home.ui.today

import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UtilityYouTabEventSources

class AlsTargetingCollector(
   private val entryPoint: UtilityYouTabEventSources,
): FlowCollector<Result<AlsTargetingData>> {
    override suspend fun emit(
        value: Result<AlsTargetingData>
    ) {
        value.getOrNull()?.let { data ->
            entryPoint.hybridAdsManager().setAlsTargeting(data.targetingValue())
        }
    }
}
