package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ComposeColors

/**
 * Draws the snackbar from the given data and nothing else. Showing and dismissing it are up to
 * whoever owns the SnackbarData.
 */
@Composable
internal fun BottomSheetContent(snackbarData: SnackbarData) {
    Snackbar(snackbarData)
}

@Composable
private fun SubmitButtonContent() {
    Column(
        modifier = Modifier
            .size(300.dp)
            .background(ComposeColors.colors().background)
    ) {
        // Disabled with a no-op click handler, so only the button's inactive state is shown, in a
        // fixed 300dp box.
        SubmitButton(
            title = "Submit",
            enabled = false,
            onClick = {}
        )
    }
}
