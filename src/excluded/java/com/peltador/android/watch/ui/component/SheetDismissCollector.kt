package com.peltador.android.watch.ui.component

import kotlinx.coroutines.flow.FlowCollector

class SheetDismissCollector(
    private val onSheetDismiss: (Boolean, Int) -> Unit,
    private val controlsVisible: MutableStateHolder<Boolean>,
    private val indexState: IndexState,
    private val currentIndexState: IndexState
) : FlowCollector<Boolean> {

    override suspend fun emit(contentVisible: Boolean) {
        // Only emissions of false act; true is ignored.
        if (!contentVisible) {
            val visible = isControlsVisible(controlsVisible)
            val indexMatches = getIndexValue(indexState) == getCurrentIndexValue(currentIndexState)
            // Controls must be visible and both indices equal; otherwise nothing changes.
            if (visible && indexMatches) {
                // The callback runs before the reset, so it receives the real index rather than
                // -1.
                onSheetDismiss(false, getCurrentIndexValue(currentIndexState))
                setCurrentIndexValue(currentIndexState, -1)
                setControlsVisible(controlsVisible, false)
            }
        }
    }
}
