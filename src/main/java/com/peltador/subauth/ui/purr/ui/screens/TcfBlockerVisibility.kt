/*
 * Turns the view model's state stream into a boolean callback. The callback gets true when the
 * screen value is the blocker card and false for any other screen value. Collection runs in the
 * receiver scope until that scope is cancelled.
 */
package com.peltador.subauth.ui.purr.ui.screens

import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Reports every state change of the view model as a blocker-card visibility update.
private suspend fun CoroutineScope.observeBlockerVisibility(
    viewModel: TCFViewModel,
    onTCFVisibilityUpdate: (isVisible: Boolean) -> Unit,
) {
    // launchIn starts a new coroutine and returns at once, so the caller is not suspended.
    // Repeated equal values are not filtered out here.
    viewModel.state
        .onEach { state -> collectBlockerVisibility(state, onTCFVisibilityUpdate) }
        .launchIn(this)
}

private suspend fun collectBlockerVisibility(
    state: TCFViewModel.Companion.TCFState,
    onTCFVisibilityUpdate: (isVisible: Boolean) -> Unit,
) {
    val isBlockerCardVisible = state.screenValue == TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD
    if (isBlockerCardVisible) {
        onTCFVisibilityUpdate(true)
    } else {
        onTCFVisibilityUpdate(false)
    }
}
