/*
 * Lays out a labelled on/off row: text filling the free width on the left and a Material 3 switch
 * on the right, at least one text-field height tall. The switch keeps a local checked state seeded
 * from isSwitchOn and reports each toggle through onSwitch, so it flips at once without waiting
 * for the caller to pass the new value back.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.SpacingTokens as Dimens
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import unnamed.AppTheme
import unnamed.SpacingTokens as CommentSpacing
import unnamed.TypographyTokens as CommentTypography
import unnamed.AppTheme as PreviewTheme
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview helper that shows the row with a long label wrapping beside the switch.
 */
@Composable
private fun SwitchBoxLabelContent() {
    WriteNewCommentSwitchBox(
        "Email me when my comment is published and if a journalist responds."
    )
}

/**
 * Spacer sized by the shared spacer token; it draws nothing.
 */
@Composable
private fun SwitchBoxSpacerContent() {
    Spacer(
        Modifier
            .size(Dimens.spacerSize)
    )
}

@Composable
fun WriteNewCommentSwitchBox(
    title: String,
    modifier: Modifier = Modifier,
    isSwitchOn: Boolean = false,
    onSwitch: (Boolean) -> Unit = {},
) {
    // defaultMinSize holds short labels at text-field height, while labels that wrap let the row
    // grow taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
            .padding(CommentSpacing.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width the spacer and switch leave, which keeps the
        // switch at the end of the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .testTag("Email Request Text"),
            color = AppTheme.colors.contentPrimary,
            style = CommentTypography.body14,
        )
        Spacer(Modifier.width(CommentSpacing.labelSpacing))
        // Reset the local switch state whenever the caller passes a new value
        var checkedState by remember(isSwitchOn) { mutableStateOf(isSwitchOn) }
        // The local state is set before onSwitch runs, so the switch shows the tap even if the
        // caller ignores it. For example, with isSwitchOn false, a tap shows on and reports true;
        // while the caller keeps passing false, the remember key is unchanged and the switch stays
        // on. An empty thumbContent and transparent borders leave only the thumb and track
        // colours.
        Switch(
            checked = checkedState,
            onCheckedChange = {
                checkedState = it
                onSwitch(checkedState)
            },
            modifier = Modifier.testTag("Toggle button"),
            thumbContent = {},
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppTheme.palette.switchThumb,
                checkedTrackColor = AppTheme.colors.switchTrackChecked,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = AppTheme.palette.switchThumb,
                uncheckedTrackColor = AppTheme.colors.switchTrackUnchecked,
                uncheckedBorderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Preview of the row with a short label and the switch off.
 */
@Preview
@Composable
private fun WriteNewCommentSwitchRowPreview() {
    PreviewTheme {
        WriteNewCommentSwitchBox(title = "Switch title")
    }
}
