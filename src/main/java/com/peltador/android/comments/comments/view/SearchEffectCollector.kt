/*
 * Turns one-shot search view effects into UI: flag prompts and errors become dialogs passed to a
 * caller-supplied callback, while flag success and offline notices become snackbars on a shared
 * host. The composable creates one instance and hands it to the view model's effect flow, so emit
 * runs once per effect, in order. Snackbar work is launched in the given scope, so emit returns
 * without waiting for a snackbar to close.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.material.SnackbarHostState
import com.peltador.android.comments.common.PanelAlertDialog
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.search.viewmodel.SearchViewEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SearchEffectCollector(
    private val onShowAlertDialog: (PanelAlertDialog) -> Unit,
    private val scope: CoroutineScope,
    private val searchViewModel: SearchCommentsViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val flagSuccessMessage: String,
    private val offlineMessage: String,
    private val genericErrorMessage: String
) : FlowCollector<SearchViewEffect> {
    override suspend fun emit(value: SearchViewEffect) {
        when (value) {
            SearchViewEffect.ShowFlagDialog -> {
                onShowAlertDialog(PanelAlertDialog.Flag(
                    onDismiss = ::dismissFlagDialog,
                    onConfirm = { confirmFlag(searchViewModel) }
                ))
            }

            // Launched rather than awaited because showSnackbar suspends until the snackbar is
            // dismissed, which would hold up collection of later effects.
            SearchViewEffect.ShowFlagSuccessSnackbar -> scope.launch {
                showFlagSuccessSnackbar(snackbarHostState, flagSuccessMessage)
            }

            SearchViewEffect.ShowOfflineSnackbar -> scope.launch {
                showOfflineSnackbar(snackbarHostState, offlineMessage)
            }

            is SearchViewEffect.ShowError -> {
                // An empty message falls back to the generic text: "" shows genericErrorMessage,
                // while "Timeout" is shown as is.
                val errorText = value.message.ifEmpty { genericErrorMessage }
                onShowAlertDialog(
                    PanelAlertDialog.Error(
                        message = errorText,
                        onDismiss = ::dismissError
                    )
                )
            }
        }
    }

}
