/*
 * Reports, through a callback, whether each screen state the view model emits is the blocker card:
 * true for it, false for any other screen.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import com.peltador.android.compliance.purr.ui.tcf.TCFViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.collectBlockerVisibility(
    viewModel: TCFViewModel,
    onTCFVisibilityUpdate: (Boolean) -> Unit,
) {
    // launchIn ties collection to this scope, so updates stop once the scope is cancelled.
    viewModel.screenStates()
        .onEach { onTCFVisibilityUpdate(it.screenValue == TCFViewModel.Companion.TCFScreenValue.BLOCKER_CARD) }
        .launchIn(this)
}
