/*
 * Wraps a downstream collector so that only ribbon configs that have panels reach it.
 */
package com.peltador.android.ribbon

import com.peltador.android.api.config.model.RibbonConfig
import kotlinx.coroutines.flow.FlowCollector

internal class RibbonConfigFilterCollector(
    private val collector: FlowCollector<RibbonConfig>
) : FlowCollector<RibbonConfig> {
    override suspend fun emit(value: RibbonConfig) {
        // Configs without panels are dropped rather than emitted.
        if (value.hasPanels()) {
            collector.emit(value)
        }
    }
}
