/*
 * Shows an alert dialog reporting the audio tab's offline error, with a retry action. Whether it
 * is visible is local remembered state that starts true, so the dialog appears as soon as it is
 * composed. Dismissing it or tapping retry hides it. Retry also asks the view model to load the
 * data again.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.audiotab.R
import com.peltador.android.audiotab.model.AudioTabViewModel
import unnamed.AppTheme

@Composable
fun PresentErrorDialog(audioTabViewModel: AudioTabViewModel) {
    // The confirm text uses this value on its top, end and bottom, and 0 on its start.
    val dialogPadding: Dp = 15.dp
    // remember keeps this flag across recompositions, so once it is false the dialog stays hidden
    // until this composable leaves and re-enters composition.
    var showDialog by remember { mutableStateOf(true) }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                Text(
                    text = stringResource(R.string.audio_tab_offline_retry),
                    modifier = Modifier
                        .clickable {
                            // The dialog is hidden before the reload starts. loadAudioTabData only
                            // launches a coroutine, so the click handler returns at once.
                            showDialog = false
                            audioTabViewModel.loadAudioTabData()
                        }
                        .padding(
                            start = 0.dp,
                            top = dialogPadding,
                            end = dialogPadding,
                            bottom = dialogPadding
                        ),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            },
            title = {
                Text(
                    text = stringResource(id = R.string.audio_tab_offline_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    color = AppTheme.colors.link,
                    style = AppTheme.typography.selectionRegularBold,
                    textAlign = TextAlign.Center,
                )
            },
        )
    }
}
