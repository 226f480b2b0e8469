/*
 * Reacts to content-visibility emissions. When content becomes hidden while controls are shown and
 * both index states agree, it reports the dismissal through onSheetDismiss. It then resets the
 * current index to -1 and hides the controls.
 */
package com.peltador.android.watch.ui.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class SheetDismissCollector(
    private val onSheetDismiss: (Boolean, Int) -> Unit,
    private val controlsVisible: MutableState<Boolean>,
    private val indexState: MutableIntState,
    private val currentIndexState: MutableIntState
) : FlowCollector<Boolean> {

    override suspend fun emit(contentVisible: Boolean) {
        if (!contentVisible) {
            val visible = isControlsVisible(controlsVisible)
            val indexMatches = getIndexValue(indexState) == getCurrentIndexValue(currentIndexState)
            // For example, indexState 3 and currentIndexState 3 with controls shown fire the
            // callback, while 3 against 4 does nothing.
            if (visible && indexMatches) {
                // The callback receives the current index before it is reset below.
                onSheetDismiss(false, getCurrentIndexValue(currentIndexState))
                setCurrentIndexValue(currentIndexState, -1)
                // With controls now hidden, a repeated false emission fails the visible check, so
                // each dismissal is reported once.
                setControlsVisible(controlsVisible, false)
            }
        }
    }
}

// The values behind the controls-visible and index delegates.
private fun isControlsVisible(controlsVisible: MutableState<Boolean>): Boolean = controlsVisible.value

private fun setControlsVisible(controlsVisible: MutableState<Boolean>, visible: Boolean) {
    controlsVisible.value = visible
}

private fun getIndexValue(indexState: MutableIntState): Int = indexState.intValue

private fun getCurrentIndexValue(currentIndexState: MutableIntState): Int = currentIndexState.intValue

private fun setCurrentIndexValue(currentIndexState: MutableIntState, index: Int) {
    currentIndexState.intValue = index
}
