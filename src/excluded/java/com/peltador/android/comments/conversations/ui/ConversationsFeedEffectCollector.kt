/*
 * Turns one-off feed action effects into UI reactions: a flag dialog request is passed to
 * setPendingFlag, flag success shows a snackbar, and an error becomes either an offline dialog or
 * a snackbar. Because showSnackbar suspends until the snackbar is dismissed, the next effect is
 * not handled until then.
 */
package com.peltador.android.comments.conversations.ui

import androidx.compose.material3.SnackbarHostState
import com.peltador.android.comments.conversations.state.ConversationsFeedActionEffect
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MutableStateHolder
import unnamed.StateHolder

internal class ConversationsFeedEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val flagSuccessMessage: String,
    private val genericErrorMessage: String,
    private val pendingFlag: MutableStateHolder<ConversationsFeedActionEffect.ShowFlagDialog?>,
    private val state: StateHolder<ConversationsFeedUiState>,
    private val showOfflineDialog: MutableStateHolder<Boolean>,
) : FlowCollector<ConversationsFeedActionEffect> {
    override suspend fun emit(value: ConversationsFeedActionEffect) {
        when (value) {
            is ConversationsFeedActionEffect.ShowFlagDialog ->
                pendingFlag.setPendingFlag(value)

            ConversationsFeedActionEffect.ShowFlagSuccessSnackbar ->
                snackbarHostState.showSnackbar(flagSuccessMessage)

            is ConversationsFeedActionEffect.ShowError -> {
                // The offline check reads the state when the error arrives, so an error while
                // offline opens the offline dialog and its message is not shown.
                if (state.feedUiState().isOffline) {
                    showOfflineDialog.setShowOfflineDialog(true)
                } else {
                    // A null message falls back to genericErrorMessage.
                    snackbarHostState.showSnackbar(value.message ?: genericErrorMessage)
                }
            }

        }

    }
}
