/*
 * Shows the introduction text held by AudioTabViewModel as a justified paragraph. IntroductionItem
 * observes the LiveData and hands the current string to IntroductionContent, which handles only
 * the layout and can be called directly with any string.
 */
package com.peltador.android.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.peltador.android.designsystem.uicompose.ui.ExtendedTheme
import com.peltador.android.model.AudioTabViewModel

/**
 * Shows the initial value until the LiveData emits; each later emission recomposes the paragraph.
 */
@Composable
internal fun IntroductionItem(
    model: AudioTabViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) =
    IntroductionContent(
        model.introductionText.observeAsState(initial = "").value
    )

@Composable
internal fun IntroductionContent(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(16.dp, 32.dp, 16.dp, 16.dp)
            .fillMaxWidth()
    ) {
        Text(
            text,
            textAlign = TextAlign.Justify,
            style = ExtendedTheme.typography.bodyTextStyle
        )
    }
}
