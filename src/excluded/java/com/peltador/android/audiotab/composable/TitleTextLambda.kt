/*
 * Renders the audio tab title resource, also used by the tab config, as plain Text on a td0
 * receiver.
 */
package com.peltador.android.audiotab.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unnamed.R
import unnamed.td0

object TitleTextLambda {
    @Composable
    fun td0.addTitleText() =
        Text(
            text = stringResource(R.string.audio_tab_title),
        )
}
