/*
 * Stacks a themed headline above an optional subheadline. The caller chooses the horizontal
 * alignment for both lines, and the subheadline fades in or out as its text becomes non-blank or
 * blank.
 */
package com.peltador.android.growthui.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import unnamed.AppTheme

@Composable
fun AllAccessHeadline(
    modifier: Modifier = Modifier,
    headline: String,
    subheadline: String = "",
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    // One inset value is applied to the left and right of the whole column, so both texts share
    // the same 12 dp margin.
    val padding = 12.dp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        Text(
            text = headline,
            style = AppTheme.typography.headlineStyle,
            color = AppTheme.colors.textColor
        )

        // The subheadline is only shown when it has visible text
        AnimatedVisibility(
            subheadline.isNotBlank()
        ) {
            // The 16 dp top gap sits inside the animated block, so it appears and disappears with
            // the text. A blank subheadline such as "" or "  " leaves no extra space under the
            // headline.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = subheadline,
                style = AppTheme.typography.subheadlineStyle,
                color = AppTheme.colors.textColor
            )
        }
    }
}
