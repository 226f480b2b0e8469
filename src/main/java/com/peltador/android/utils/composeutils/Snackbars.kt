/*
 * Shows snackbars from composition through a SnackbarHostState that callers must provide higher in
 * the tree. The first two helpers launch the snackbar inside a rememberSaveable keyed on the
 * message, so it shows again only when the message changes. The indefinite variant uses
 * LaunchedEffect instead and restarts whenever any of its keys changes.
 */
package com.peltador.android.utils.composeutils

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import com.peltador.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val LocalSnackbarHostState =
    compositionLocalOf<SnackbarHostState> {
        // Reading the local without a provider throws here instead of falling back to a default
        // host.
        error("Missing LocalSnackbarHostState")
    }

@Composable
fun ShowSnackbar(
    message: String,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    LocalSnackbarHostState.current.let { hostState ->
        // Shown once per message, also across recreation
        rememberSaveable(message) {
            scope.launch {
                hostState.showSnackbar(message)
            }
            // Returning the message as the remembered value gives rememberSaveable a String to
            // save.
            message
        }
    }
}

@Composable
fun ShowSnackbarWithRetry(
    message: String,
    onRetry: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    LocalSnackbarHostState.current.let { hostState ->
        val retryLabel = stringResource(R.string.retry)
        rememberSaveable(message) {
            scope.launch {
                val res = hostState.showSnackbar(message, retryLabel)
                // Only a tap on the action triggers the retry; a timeout or dismissal does
                // nothing.
                if (res == SnackbarResult.ActionPerformed)
                    onRetry.invoke()
            }
            message
        }
    }
}

@Composable
fun ShowIndefiniteSnackbarWithRetry(
    message: String,
    retryLabel: String = stringResource(R.string.retry),
    onRetry: () -> Unit,
) {
    LocalSnackbarHostState.current.let { hostState ->
        LaunchedEffect(hostState, message, retryLabel, onRetry) {
            val res =
                hostState.showSnackbar(
                    message = message,
                    actionLabel = retryLabel,
                    duration = SnackbarDuration.Indefinite,
                )
            if (res == SnackbarResult.ActionPerformed)
                onRetry.invoke()
        }
    }
}
