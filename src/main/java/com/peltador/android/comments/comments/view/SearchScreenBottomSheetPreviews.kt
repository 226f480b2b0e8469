package com.peltador.android.comments.comments.view

import androidx.compose.runtime.Composable
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData

/**
 * Message bar slot for the search screen bottom sheet, which renders each SnackbarData as a
 * Material Snackbar.
 */
internal val SearchScreenBottomSheetMessageBar: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(data)
}
