/*
 * Action that shows a snackbar with a no-op action listener, and does nothing when snackbarUtil is
 * null.
 */
package com.peltador.android.features.you.youtab.composable

import com.peltador.android.utils.snackbar.SnackbarUtil

private class SnackbarAction(
    private val snackbarUtil: SnackbarUtil?,
) : () -> Unit {
    override fun invoke() {
        snackbarUtil?.showSnackbar(
            actionListener = { },
        )
    }
}
