/*
 * Shows a string in the heading style inside a full-width row, with 16dp of space below it.
 */
package com.peltador.android.audiotab.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppTheme

@Composable
fun ConclusionItem(text: String) {
    Row(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Text wraps its content rather than filling the row. TextAlign.Center therefore
        // centers wrapped lines against each other, while the block itself sits at the row's
        // start.
        Text(
            text,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading
        )
    }
}
