/*
 * Shows the conclusion text held by AudioTabViewModel as a justified paragraph. ConclusionItem
 * reads the LiveData and passes the current string to ConclusionContent, which only lays it out,
 * so the layout can also be driven by a plain string without a view model.
 */
package com.peltador.android.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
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
 * observeAsState gives the initial value until the LiveData emits, and each later emission
 * recomposes the paragraph with the new text.
 */
@Composable
@ExperimentalMaterialApi
internal fun ConclusionItem(
    model: AudioTabViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) =
    ConclusionContent(
        model.conclusionText.observeAsState(initial = "").value
    )

@Composable
internal fun ConclusionContent(text: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(16.dp, 16.dp, 16.dp, 32.dp)
            .fillMaxWidth()
    ) {
        Text(
            text,
            textAlign = TextAlign.Justify,
            style = ExtendedTheme.typography.bodyTextStyle
        )
    }
}
