/*
 * Callback that, when a SnackbarUtil is present, shows a snackbar whose action does nothing.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.utils.snackbar.SnackbarUtil

private class ReorderSnackbarAction(
    private val snackbarUtil: SnackbarUtil?
) : () -> Unit {
    override fun invoke() {
        snackbarUtil?.showSnackbar(
            action = NoOpSnackbarAction,
        )
    }
}
