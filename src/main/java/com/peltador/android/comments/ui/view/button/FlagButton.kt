/*
 * Shows a flag control for a comment that switches on flagged. When flagged is false it is
 * clickable text in the inactive color that calls onClick. When it is true it becomes a plain
 * flagged label in the active color with no click handler, so a flagged comment cannot trigger
 * onClick again from here.
 */
package com.peltador.android.comments.ui.view.button

import android.content.res.Configuration
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.peltador.android.comments.ui.R
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Composable
fun FlagButton(
    flagged: Boolean,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit
) {
    // The two branches use different test tags, so tests can tell the flagged label apart from the
    // actionable button.
    if (flagged) {
        Text(
            modifier = Modifier.testTag("Flagged Text"),
            text = stringResource(id = R.string.comments_screen_flagged_label),
            color = style.activeContentColor,
            textAlign = TextAlign.Center,
            style = style.textStyle
        )
    } else {
        Text(
            modifier = Modifier
                .debounceClickable(onClick = onClick)
                .testTag("Flag Button"),
            text = stringResource(id = R.string.comments_screen_flag_button),
            color = style.inactiveContentColor,
            textAlign = TextAlign.Center,
            style = style.textStyle
        )
    }
}


/**
 * Places both states side by side in one Row so they can be compared.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun FlagButtonPreview() {
    CommentsTheme {
        Row {
            FlagButton(false, onClick = {})
            FlagButton(true, onClick = {})
        }
    }
}
