/*
 * Draws a full-width hairline rule half a dp tall in the theme's divider colour; a content-less
 * Spacer carries both the size and the background fill.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(AppTheme.colors.divider)
    )
}
