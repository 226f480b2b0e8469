/*
 * Shows the snackbar messages held by SnackbarViewModel on a SnackbarHostState. Each message is
 * shown once, and onVisibilityChange reports when its snackbar starts and stops showing.
 * Indefinite messages run in a LaunchedEffect tied to the message. Other messages are launched in
 * the caller's scope through rememberSaveable, so restoring saved state does not show them again.
 * A null message dismisses whatever is showing.
 */
package com.peltador.android.utils.snackbar

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SnackbarViewModel

@Composable
fun SnackbarHostState.manageSnackbar(
    scope: CoroutineScope = rememberCoroutineScope(),
    onVisibilityChange: (Boolean) -> Unit,
) {

    val viewModel: SnackbarViewModel = viewModel()
    val message = viewModel.currentMessage

    if (message != null) {
        if (message.duration == SnackbarDuration.Indefinite) {
            LaunchedEffect(message) {

                // Clears any snackbar already showing, so the new request does not wait behind it.
                currentSnackbarData?.dismiss()

                onVisibilityChange(true)

                try {
                    message.showSnackbar(this@manageSnackbar)
                } finally {
                    // Runs even when the effect is cancelled because the message changed or left
                    // composition.
                    onVisibilityChange(false)
                }
            }
        } else {
            // The block runs only when the message changes and there is no saved key, so it
            // launches the snackbar at most once.
            rememberSaveable(message) {
                currentSnackbarData?.dismiss()

                scope.launch {
                    onVisibilityChange(true)

                    try {
                        message.showSnackbar(this@manageSnackbar)
                    } finally {
                        onVisibilityChange(false)
                    }
                }

                message.key
            }
        }
    } else {
        // Keyed on Unit, so it runs each time the message becomes null.
        LaunchedEffect(Unit) {
            currentSnackbarData?.dismiss()
        }
    }
}

private suspend fun SnackbarMessage.showSnackbar(state: SnackbarHostState) =
    when (this) {
        is SnackbarMessage.Message -> {
            state.showSnackbar(
                message = this.message.toString(),
                actionLabel = null,
                duration = this.duration
            )
            // Makes this branch yield Unit, so both branches of the when give the same type.
            Unit
        }
        is SnackbarMessage.MessageWithAction -> {
            val result = state.showSnackbar(
                message = this.message.toString(),
                actionLabel = this.actionText,
                duration = this.duration
            )
            when (result) {
                // The callback runs only if the user pressed the action; a timeout or dismissal
                // does nothing.
                androidx.compose.material.SnackbarResult.ActionPerformed -> this.actionListener()
                SnackbarResult.Dismissed -> {}
            }
        }
    }
