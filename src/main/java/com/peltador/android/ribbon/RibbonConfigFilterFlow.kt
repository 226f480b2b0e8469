package com.peltador.android.ribbon

import com.peltador.android.api.config.model.RibbonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [RibbonConfigFilterFlow] is here to remove configs that do not have any panels.
 * So, collector of this flow is guaranteed to receive only ribbon configs that have panels.
 */
internal class RibbonConfigFilterFlow(
    private val flow: Flow<RibbonConfig>
) : Flow<RibbonConfig> {
    /**
     * Every collect call collects the upstream flow anew, dropping configs without panels before
     * the collector sees them.
     */
    override suspend fun collect(collector: FlowCollector<RibbonConfig>) {
        flow.collect(RibbonConfigFilterCollector(collector))
    }
}
