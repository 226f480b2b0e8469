/*
 * Shows the audio tab's offline error string as unstyled Text, with no retry action.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unnamed.R

object OfflineErrorTextLambda {
    @Composable
    fun Content() =
        Text(
            text = stringResource(R.string.audio_tab_offline_error),
        )
}
