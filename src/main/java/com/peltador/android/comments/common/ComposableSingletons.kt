/*
 * Renders the agreement sheet and an inline alert dialog with fixed text and empty callbacks, so
 * they draw fully but react to nothing. The agreement body, consent row and actions are stacked in
 * one padded, evenly spaced column inside the theme.
 */
package com.peltador.android.comments.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.comments.theme.NytCommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.Dimens

@Composable
public fun ThemedAgreementContent() {
    // The theme wrapper supplies the styling that the agreement pieces render with.
    NytCommentsTheme {
        // Dimens sets both the gap between the three pieces and the outer padding.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        ) {
            // Arguments in order: the title, intro text with a [label](url) link, two points, and
            // an empty callback.
            AgreementBody(
                "What to know about our community",
                "Comments are moderated in accordance with the Ledger’s [guidelines](https://help.example/comments-section). Here’s what else to know:",
                listOf(
                    "We may feature your comments on other Ledger surfaces, including our home page, social media accounts, newsletters and in print.",
                    "Once approved and published, we don’t take requests for edits or removals.",
                ),
                {},
            )
            // The consent text also carries a [label](url) link. The false flag and the two empty
            // callbacks are passed as-is.
            AgreementConsentRow(
                "I agree to the [Ledger’s Community Guidelines](https://help.example/comments-section).",
                false,
                {},
                {},
            )
            // Gets a button label, a hint line, false and an empty click callback, so the button
            // does nothing.
            AgreementActions("Continue to comment", "You’ll only see this once.", false, {})
        }
    }
}

@Composable
public fun InlineAlertDialogContent() {
    // This is the same style that ErrorAlertDialog uses by default, so this dialog matches its
    // look.
    val style = LocalCommentsTheme.current.alertDialogStyle
    InlineAlertDialogContainer(
        backgroundColor = style.backgroundColor,
        onDismissRequest = {},
        actions = {
            TextButton(onClick = {}) {
                // The button and message use the style's button and title text styles, as the
                // error dialog does.
                Text("OK", style = style.buttonTextStyle)
            }
        },
        content = { androidx.compose.material3.Text("No internet connection", style = style.titleTextStyle) },
    )
}
