/*
 * Runs a fixed sequence for one resolved listen action: wait 300 ms, tell the view model the sheet
 * was dismissed, then hand the action to the current listen callback.
 */
package com.peltador.android.features.actionsheet.ui

import com.peltador.android.features.actionsheet.viewmodel.ActionSheetViewModel
import kotlinx.coroutines.delay
import unnamed.FeedAction.ListenAction

/**
 * Encapsulates the "delay then dismiss sheet then dispatch listen action" coroutine.
 */
internal class ListenActionDismissal(
    private val viewModel: ActionSheetViewModel,
    private val resolved: ListenAction,
    private val currentOnListenAction: () -> (ListenAction) -> Unit,
) {
    suspend fun dismissThenListen() {
        delay(300)
        viewModel.onSheetDismissed()
        currentOnListenAction().invoke(resolved)
    }
}
