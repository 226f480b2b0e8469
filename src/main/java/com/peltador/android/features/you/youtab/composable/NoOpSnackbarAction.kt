/*
 * Shared callback that ignores invocation; ReorderSnackbarAction passes it as the snackbar action.
 */
package com.peltador.android.features.you.youtab.composable

internal object NoOpSnackbarAction : () -> Unit {
    override fun invoke() {}
}
