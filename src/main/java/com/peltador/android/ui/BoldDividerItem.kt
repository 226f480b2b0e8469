/*
 * Draws a 2dp horizontal rule in the audm text colour, inset from both edges, and is also exposed
 * as a preview.
 */
package com.peltador.android.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltador.android.designsystem.uicompose.ui.ExtendedTheme

@Preview
@Composable
fun BoldDividerItem() {
    Divider(
        color = ExtendedTheme.colors.audmTextColor,
        thickness = 2.dp,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
    )
}
