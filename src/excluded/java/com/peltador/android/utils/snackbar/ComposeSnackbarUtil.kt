/*
 * Shows snackbar messages through a Compose SnackbarHostState behind the SnackbarUtil interface.
 * Each call launches a coroutine in the given scope, dismisses any snackbar currently shown, then
 * suspends in showSnackbar until it closes. Resource ids are resolved to text through the
 * activity.
 */
package com.peltador.android.utils.snackbar

import androidx.activity.ComponentActivity
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ComposeSnackbarUtil(
    private val snackbarHostState: SnackbarHostState,
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
) : SnackbarUtil {

    /**
     * Maps Material Snackbar length constants to Compose durations; any other value, such as a
     * custom millisecond length like 5000, falls back to Short.
     */
    private fun Int.toSnackbarDuration(): SnackbarDuration {
        return when(this) {
            Snackbar.LENGTH_LONG -> SnackbarDuration.Long
            Snackbar.LENGTH_SHORT -> SnackbarDuration.Short
            Snackbar.LENGTH_INDEFINITE -> SnackbarDuration.Indefinite
            else -> SnackbarDuration.Short
        }
    }

    override fun showMessage(message: String) {
        scope.launch {
            // Dismissing first lets the new message replace the visible one instead of waiting
            // behind it in the host's queue.
            snackbarHostState.currentSnackbarData?.dismiss()
            snackbarHostState.showSnackbar(
                message = message,
            )
        }
    }

    override fun showMessage(messageRes: Int) {
        showMessage(activity.getString(messageRes))
    }

    override fun showMessageWithAction(
        message: Int,
        duration: Int,
        actionText: Int,
        actionListener: () -> Unit,
    ) {
        scope.launch {
            snackbarHostState.currentSnackbarData?.dismiss()
            val snackbarResult = snackbarHostState.showSnackbar(
                message = activity.getString(message),
                actionLabel = activity.getString(actionText),
                duration = duration.toSnackbarDuration(),
            )
            // The listener runs only when the action was tapped; a timeout or dismissal returns
            // Dismissed and skips it.
            if (snackbarResult === SnackbarResult.ActionPerformed) {
                actionListener.invoke()
            }
        }
    }
}
