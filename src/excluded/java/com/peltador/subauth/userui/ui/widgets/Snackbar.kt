/*
 * Renders snackbars queued on the given ScaffoldState's snackbarHostState. Each message appears as
 * a Material snackbar, centred horizontally inside a full-width column and padded by 16dp, with
 * its text tinted in the theme's surface colour.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.subauth.userui.ui.theme.toColor

@Composable
fun SubauthSnackBar(scaffoldState: ScaffoldState, modifier: Modifier = Modifier) {
    SnackbarHost(
        hostState = scaffoldState.snackbarHostState,
        snackbar = { data ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center
            ) {
                // The caller's modifier goes on each inner Snackbar rather than on the host or the
                // column, so it styles the message itself, with centring and padding added after
                // it.
                Snackbar(
                    modifier = modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp)
                ) {
                    // The message is the string that was passed when the snackbar was shown
                    // through the host state.
                    Text(
                        text = data.message,
                        color = MaterialTheme.colors.surface.toColor()
                    )
                }
            }
        }
    )
}
