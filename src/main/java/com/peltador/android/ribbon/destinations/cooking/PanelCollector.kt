/*
 * Collects a flow of PanelType values and calls CookingViewModel.onPanelSelected only when an
 * emitted type equals the type found for this collector's panel.
 */
package com.peltador.android.ribbon.destinations.cooking

import com.peltador.android.api.config.model.PanelType
import com.peltador.android.api.config.model.UserPanel
import com.peltador.android.api.config.model.findPanelType
import kotlinx.coroutines.flow.FlowCollector

class PanelCollector(
    private val panel: UserPanel,
    private val model: CookingViewModel,
) : FlowCollector<PanelType> {
    override suspend fun emit(value: PanelType) {
        // A non-matching type is ignored, and the panel's type is looked up again on each
        // emission.
        if (value == panel.findPanelType()) {
            model.onPanelSelected(panel)
        }
    }
}
