/*
 * Draws a full-width row with a text label and a Material switch, with a thin divider along its
 * bottom edge, plus a themed preview. The caller owns the checked state: the row only shows
 * `checked` and reports taps through `onCheckedChanged`.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.designsystem.uicompose.ui.CongressSans
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.utils.composeutils.setContentDescription

/**
 * With `onCheckedChanged` left null, the Material `Switch` is passive and only changes when the
 * caller passes a new `checked` value.
 */
@Composable
fun WriteNewCommentSwitchBox(
    text: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChanged: ((Boolean) -> Unit)? = null,
) {
    // The minimum height matches the Material text field height, so this row lines up with text
    // inputs placed nearby.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = TextFieldDefaults.MinHeight),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.align(Alignment.Center),
        ) {
            // `weight(1f)` lets the label take all the width the switch leaves over, so the switch
            // stays at the end and long text wraps instead of pushing it off screen.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .setContentDescription("Email Request Text"),
                fontFamily = CongressSans,
                fontWeight = FontWeight.Companion.Medium,
                fontSize = 19.sp,
                color = NytTheme.colors.textPrimary,
            )
            // There is no end padding here, so the switch sits right against the row's trailing
            // edge.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChanged,
                modifier = Modifier.setContentDescription("Toggle button"),
            )
        }

        // Thin divider line along the bottom edge
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(NytTheme.colors.locationDivider)
                .align(Alignment.BottomCenter),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun WriteNewCommentSwitchRowPreview() {
    NytTheme {
        // Only the label is passed, so the preview shows the switch unchecked and passive.
        WriteNewCommentSwitchBox("Top comments")
    }
}
