package com.peltador.android.features.actionsheet.ui

import androidx.compose.material3.SheetState
import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that first suspends on the sheet state, then forwards a navigation target
 * to the current onNavigation callback.
 */
internal class NavigationTargetCollector(
    private val sheetState: SheetState,
    private val onNavigation: () -> (uri: String, headline: String?) -> Unit,
) : FlowCollector<ActionSheetViewModel.NavigationTarget> {
    /**
     * onNavigation is called on every emission, so the latest callback is used, not one captured
     * when the collector was built.
     */
    override suspend fun emit(value: ActionSheetViewModel.NavigationTarget) {
        // Settle the sheet, then navigate.
        sheetState.hide()
        onNavigation()(value.url, value.uri)
    }
}
