package com.peltador.android.comments.writenewcomment.view

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Same body as BottomSheetContent: only draws the snackbar for the supplied data.
 */
@Composable
internal fun ScreenContent(snackbarData: SnackbarData) {
    Snackbar(snackbarData)
}
